/*
 * Places an order, opens its payment page, picks 咖啡易融分期, accepts the agreement and buys, which
 * starts KaFeiActivity for that order. The form first refuses a submit with no verification code.
 * A submit while the order is unpaid is then rejected and leaves the form open, though the redeem
 * code is still sent to the verify endpoint. After StubBackend marks the trade paid, the same
 * submit succeeds and closes the screen.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

/**
 * 咖啡易融分期：支付页选“咖啡易融分期”进来，显示该订单的金额和机构代码；信息不全不提交；
 * 咖啡易融没确认付款时提交答失败、留在页上（订单仍未付）；付了（测试里标为已付）再提交才成功关页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KaFeiActivityTest {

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
    public void refusesTheUnpaidOrderAndAcceptsItOncePaid() throws Exception {
        // The order for product 5101 comes to 699.00, which reappears below as the highest amount
        // that can be split into instalments.
        String tradeNo = Screens.placeOrder(5101);
        Intent payIntent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class).putExtra("showTradeNo", tradeNo);
        OrderPayActivity pay = Screens.open(OrderPayActivity.class, payIntent);
        View proot = pay.getWindow().getDecorView();
        Screens.clickText(proot, "咖啡易融分期");
        // The page is laid out again so the tapped row is taken as the selected way to pay before
        // buying.
        Screens.root(pay);
        Screens.click(proot.findViewById(R.id.agreement));
        Screens.clickText(proot, "购买");
        Intent intent = Screens.waitStarted(pay);
        assertEquals(KaFeiActivity.class.getName(), intent.getComponent().getClassName());
        KaFeiActivity screen = Screens.open(KaFeiActivity.class, intent);
        View root = screen.getWindow().getDecorView();

        // The institution code is KF followed by the orderId extra that the payment page passed
        // in.
        Screens.waitText(root, "机构代码：KF" + intent.getStringExtra("orderId"));
        Screens.waitText(root, "本订单支持最高分期金额699.00元，最高分期12。");

        ((EditText) root.findViewById(R.id.realname)).setText("林晓");
        ((EditText) root.findViewById(R.id.phone)).setText("13800138000");
        Screens.clickText(root, "提交");
        // Checked at once, without waiting, because the missing-code toast is shown before any
        // request is made.
        assertEquals("请填写咖啡易融验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(R.id.yanzhengma)).setText("603921");
        ((EditText) root.findViewById(R.id.day)).setText("6");
        Screens.clickText(root, "提交");
        Screens.waitToast("咖啡易融支付失败");
        // waitWrite returns the recorded request, so the redeem code typed above can be read from
        // its params.
        assertEquals("603921", Screens.waitWrite("ucapi/coffeeEase/verify.do").params.get("redeemCode"));
        // A failed verify keeps the form open so the user can try again.
        assertFalse(screen.isFinishing());

        StubBackend.setPaid(tradeNo);
        Screens.clickText(root, "提交");
        Screens.waitUntil("支付成功关页", screen::isFinishing);
        // Read only after the screen is seen finishing, so the latest toast is the success
        // message.
        assertEquals("咖啡易融支付成功", ShadowToast.getTextOfLatestToast());
    }
}
