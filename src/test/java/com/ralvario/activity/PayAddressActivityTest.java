/*
 * Checks the address screen shown after paying for a study package. The screen loads the saved
 * address, saves the edited one, shows the order's study-group dialog and then closes. The test
 * places an order and marks it paid in the backend, then opens the screen with that trade number
 * the way the payment page does. It edits the receiver and street and follows the save request,
 * the toast and two dialogs. Finally, the profile's address screen must read the new address back.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * 付款后填收货地址：带出已存的地址，改了收件人、详细地址保存；保存后弹订单的学习群（班主任微信），
 * 点“我已申请”确认后关页；个人资料的收货地址页读回的是新存的地址
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PayAddressActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void savesTheEditedAddressAndReadsItBack() throws Exception {
        // placeOrder returns the trade number that ties the screen to this order.
        String tradeNo = Screens.placeOrder(7101);
        StubBackend.setPaid(tradeNo);
        // 学习包订单付完后支付页这样打开它（JsInterface.paySuccess）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAddressActivity.class);
        intent.putExtra("showTradeNo", tradeNo);
        PayAddressActivity screen = Screens.open(PayAddressActivity.class, intent);
        View root = screen.getWindow().getDecorView();

        // The region line appears only after the stored address loads, so waiting for it makes
        // reading the name field meaningful.
        Screens.waitText(root, "河南省    郑州市");
        EditText name = root.findViewById(R.id.contact_name);
        assertEquals("张同学", name.getText().toString());
        name.setText("李同学");
        ((EditText) root.findViewById(R.id.manual_areaname)).setText("大学路100号");
        Screens.clickText(root, "保存");

        StubBackend.Write write = Screens.waitWrite("ucapi/uc/personal/saveRecvAddr.do");
        assertEquals("李同学", write.params.get("receiver"));
        // The region was not edited, so the area code sent is the one that came with the loaded
        // address.
        assertEquals("410100", write.params.get("areaCode"));
        Screens.waitToast("保存成功");

        // 这个学习包的班主任群
        Screens.click(Screens.waitDialogText("我已申请"));
        Screens.click(Screens.waitDialogText("确定"));
        // The group id sent must be the one for this order's study group, checked after both
        // dialogs are confirmed.
        assertEquals("6701", Screens.waitWrite("ucapi/uc/helpGroup/hasAddWx.do").params.get("groupId"));
        Screens.waitUntil("关页", screen::isFinishing);

        ReceiverAddressActivity profile = Screens.open(ReceiverAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiverAddressActivity.class));
        View proot = profile.getWindow().getDecorView();
        // This is polled because the profile screen fills its fields after it opens.
        Screens.waitUntil("读回地址", () -> "李同学".equals(((EditText) proot.findViewById(R.id.contact_name)).getText().toString()));
        assertEquals("大学路100号", ((EditText) proot.findViewById(R.id.manual_areaname)).getText().toString());
        Screens.waitText(proot, "河南省    郑州市");
    }
}
