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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * I2 付款后填收货地址：带出已存的地址，改了收件人保存，后台收到新地址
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
    public void savesTheEditedAddress() throws Exception {
        // 学习包订单付完后支付页这样打开它（JsInterface.paySuccess）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAddressActivity.class);
        intent.putExtra("showTradeNo", "ZK00000012");
        PayAddressActivity screen = Robolectric.buildActivity(PayAddressActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "河南省    郑州市");
        EditText name = root.findViewById(R.id.contact_name);
        assertEquals("张同学", name.getText().toString());
        name.setText("李同学");
        Screens.click(root.findViewById(R.id.save));

        StubBackend.Write write = Screens.waitWrite("ucapi/uc/personal/saveRecvAddr.do");
        assertEquals("李同学", write.params.get("receiver"));
        assertEquals("文华路88号3栋502室", write.params.get("addr"));
        assertEquals("410100", write.params.get("areaCode"));
        Screens.waitUntil("保存成功", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
