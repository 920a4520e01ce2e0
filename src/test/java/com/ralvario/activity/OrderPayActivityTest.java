/*
 * Opens the payment page for a freshly placed order and checks the amount, trade number, content
 * and listed ways to pay. Buying is refused, and starts nothing, while the agreement is not
 * accepted. Accepting it from the service-agreement dialog selects the agreement box. Buying then
 * starts PayWebActivity with pay type 4, the trade number and a checkout page. A lookup of the
 * order afterwards shows it is still Paying.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.OrderInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 支付订单：下的单（学习包）在支付页显示它的订单号、金额和内容，列出后台给的支付方式；不同意协议不让付，
 * 打开服务协议点同意后，选京东支付向后台要收银台页，在支付网页里打开，订单仍是待付款
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderPayActivityTest {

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
    public void paysTheOrderWithTheChosenWayInThePayPage() throws Exception {
        String tradeNo = Screens.placeOrder(7101);
        // 下单成功后这样打开它（Jump.jumpOrderPayActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("showTradeNo", tradeNo);
        OrderPayActivity screen = Screens.open(OrderPayActivity.class, intent);
        View root = screen.getWindow().getDecorView();

        // The amount 1580.00 is the price of the study pack for product 7101 ordered above.
        Screens.waitText(root, "1580.00");
        Screens.waitText(root, tradeNo);
        Screens.waitText(root, "高等数学单科通关学习包");
        Screens.waitText(root, "咖啡易融分期");
        Screens.clickText(root, "京东支付");
        // 选中的一行在重新排版时才记为所选的支付方式
        Screens.root(screen);

        Screens.clickText(root, "购买");
        assertEquals("未阅读并同意《示例教育培训说明》，将无法支付购买", ShadowToast.getTextOfLatestToast());
        // While the agreement is unaccepted, only a toast appears and no pay screen is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // 服务协议取自后台，点对话框的按钮即同意
        Screens.clickText(root, "服务协议");
        // The dialog shows only after the agreement text is loaded, so its button is awaited
        // rather than clicked at once.
        Screens.click(Screens.waitDialogText("同意"));
        assertTrue(root.findViewById(R.id.agreement).isSelected());

        Screens.clickText(root, "购买");
        Intent pay = Screens.waitStarted(screen);
        assertEquals(PayWebActivity.class.getName(), pay.getComponent().getClassName());
        // Pay type 4 goes with the 京东支付 row chosen above.
        assertEquals(4, pay.getIntExtra("Paytype", -1));
        assertEquals(tradeNo, pay.getStringExtra("showTradeNo"));
        String page = pay.getStringExtra("url");
        // The page must name the checkout, this trade number and its amount.
        assertTrue(page, page.contains("京东支付收银台") && page.contains(tradeNo) && page.contains("¥1580.00"));

        // 收银台只是页面：订单还是待付款
        OrderInfo order = Screens.answer("查订单", call -> Screens.presenter().loadOrderDetailByOldTradeNo(tradeNo, call));
        // Read back through the presenter's callback, the order is still in the Paying state
        // because only the checkout page was opened.
        assertEquals("Paying", order.getMainOrder().getStatus());
    }
}
