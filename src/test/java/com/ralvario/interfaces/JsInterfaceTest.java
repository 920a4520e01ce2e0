/*
 * Drives the JsInterface object that PayWebActivity registers on its web view under the name
 * "app", and calls its methods directly as page script would. Each test opens the pay page from a
 * prepared intent, takes the bridge out of the web view's shadow and calls one method. It then
 * checks the result through toasts, the page's finishing state, the next started intent or the
 * shown dialog. Events tagged pay_status are collected by this class itself, which setUp registers
 * on the default EventBus after starting the backend and logging in the demo account; tearDown
 * unregisters it before stopping the backend.
 */
package com.ralvario.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.PayAddressActivity;
import com.ralvario.activity.PayWebActivity;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.testkit.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/**
 * 网页里的 JS 桥（window.app）：支付页点“已完成支付”时查订单，没付显示“暂未支付”留在页上；
 * 付了的学习包订单通知 pay_status 并转去填收货地址；“支付遇到问题”通知失败并关页；网页下单（payOrder）打开订单支付页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class JsInterfaceTest {

    /**
     * Payloads of pay_status events in the order they arrive. JUnit 4 makes a new instance for
     * each test method, so the list starts empty in every test and size checks count only that
     * test's events.
     */
    private final List<Object> payStatus = new ArrayList<>();

    /**
     * EventBus calls this for every EvenBusInfo posted while this instance is registered. Only
     * pay_status events are kept, so other tags posted during a test do not change the counts
     * asserted below.
     */
    @Subscribe
    public void onEvent(EvenBusInfo info) {
        if (info.isTag("pay_status")) {
            payStatus.add(info.getData());
        }
    }

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
        // Registering after logInDemo means events posted during login are not delivered here (the
        // subscriber is not sticky), so payStatus holds only what the test itself triggers.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering matters because the default EventBus is process-wide; a stale instance
        // left registered would keep receiving later tests' events.
        EventBus.getDefault().unregister(this);
        Screens.stopBackend();
    }

    @Test
    public void paySuccessChecksTheOrderBeforeGoingOn() throws Exception {
        PayWebActivity page = openPayPage();
        JsInterface app = bridge(page);

        // 下了单还没付
        String tradeNo = Screens.placeOrder(7101);
        // The order was placed but not paid, so this call must only show the toast: the page stays
        // open and no pay_status event is posted.
        app.paySuccess(tradeNo);
        Screens.waitUntil("提示", () -> "暂未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertTrue(payStatus.isEmpty());

        // 只在测试里把订单设为已付
        StubBackend.setPaid(tradeNo);
        // The same call after StubBackend.setPaid must now close the page, post true exactly once
        // and start PayAddressActivity. The trade number it carries is the one passed to
        // paySuccess, not the ZK00000012 from the page's intent.
        app.paySuccess(tradeNo);
        Screens.waitUntil("关页", page::isFinishing);
        assertEquals(1, payStatus.size());
        // The payload is compared as a boxed Boolean, so a string "true" would fail here.
        assertEquals(true, payStatus.get(0));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PayAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tradeNo, next.getStringExtra("showTradeNo"));
    }

    @Test
    public void payErrorReportsFailureAndCloses() throws Exception {
        PayWebActivity page = openPayPage();
        // payError is checked with no wait, so the page must be finishing and the false event
        // posted by the time the call returns.
        bridge(page).payError();
        assertTrue(page.isFinishing());
        assertEquals(1, payStatus.size());
        assertEquals(false, payStatus.get(0));
    }

    @Test
    public void payOrderOpensThePayScreen() throws Exception {
        PayWebActivity page = openPayPage();
        bridge(page).payOrder("ZK00000031");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(com.ralvario.activity.OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ZK00000031", next.getStringExtra("showTradeNo"));
    }

    @Test
    public void openImageFromThePageShowsThePreview() throws Exception {
        PayWebActivity page = openPayPage();
        JsInterface app = bridge(page);
        // 网页的脚本调桥方法时，WebView 在它自己的桥线程上调，不在主线程上
        Thread bridgeThread = new Thread(() -> app.openImage("https://img.school.example/zikao/wx_qr_903.png"));
        bridgeThread.start();
        bridgeThread.join();
        Screens.waitUntil("图片预览", () -> Screens.shownDialog() instanceof PreviewDialog);
    }

    private static PayWebActivity openPayPage() {
        // 订单支付页拿到收银台后这样打开它（Jump.jumpPayWebActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWebActivity.class);
        intent.putExtra("Paytype", 4);
        // The url extra holds inline HTML with one anchor, so loading the page needs no network.
        intent.putExtra("url", "<html><body><a id=\"payOk\">已完成支付</a></body></html>");
        intent.putExtra("showTradeNo", "ZK00000012");
        // setup() takes the activity through create, start and resume, so the web view and its
        // bridge exist before bridge() is called.
        return Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
    }

    private static JsInterface bridge(PayWebActivity page) {
        // X5 的 WebView 在测试里用系统 WebView 实现，桥挂在它上面
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.webView);
        // getView() yields the system WebView that backs the X5 view in tests. The cast to
        // JsInterface assumes "app" is the only object registered under that name.
        return (JsInterface) shadowOf((WebView) x5.getView()).getJavascriptInterface("app");
    }
}
