package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
 * I1 支付订单：显示订单金额、订单号和后台给的支付方式；不勾协议不让付；选京东支付、勾协议后向后台要收银台页，在支付网页里打开
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderPayActivityTest {

    /** 待付的学习包订单 */
    static final String UNPAID = "{\"mainOrder\": {\"id\": 880012, \"showTradeNo\": \"ZK00000012\", \"status\": \"Unpay\", "
            + "\"ordType\": \"Pkg\", \"realPriceYuanStr\": \"1580.00\"}, \"orderItemList\": [{\"tcId\": 7101, "
            + "\"tcName\": \"高等数学单科通关学习包\", \"classTypeName\": \"通关班\", \"trainTypeName\": \"学习包\", "
            + "\"subjectCodeName\": \"高等数学\", \"priceStr\": \"1980.00\", \"realPriceStr\": \"1580.00\", \"expireTimeStr\": \"2027-12-16\"}]}";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
        StubBackend.putData("ucapi/uc/mainOrder/loadByOldTradeNo.do", UNPAID);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void paysWithTheChosenWayInThePayPage() throws Exception {
        // 下单成功后这样打开它（Jump.jumpOrderPayActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("showTradeNo", "ZK00000012");
        OrderPayActivity screen = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "1580.00");
        Screens.waitText(root, "ZK00000012");
        Screens.waitText(root, "高等数学单科通关学习包 (通关班)");
        Screens.clickText(root, "京东支付");

        Screens.click(root.findViewById(R.id.order_buy));
        assertEquals("未阅读并同意《示例教育培训说明》，将无法支付购买", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        Screens.click(root.findViewById(R.id.agreement));
        Screens.click(root.findViewById(R.id.order_buy));
        Screens.waitUntil("打开支付网页", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayWebActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("Paytype", -1));
        assertEquals("ZK00000012", pay.getStringExtra("showTradeNo"));
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("京东支付收银台"));
    }
}
