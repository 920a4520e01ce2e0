/*
 * Covers the learning-package screens. The tests check what the details screen shows, the order it
 * places, a package id the backend does not know, and the older package page. Details screens are
 * opened from the Intent that Jump.jumpPkgProductActivity starts. Order placement is checked two
 * ways: by the OrderPayActivity Intent that follows, and by the parameters of the order request
 * the backend recorded.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LearningPackageActivity;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.PkgProductDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * 学习包详情：名称、现价原价、优惠理由；购买下单后去付款；另一个显示它自己的；没有的学习包提示并关闭；旧版学习包页买选中的那个
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PkgProductDetailJobTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test keeps orders placed in one test out of the others.
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Uses a new WelcomeActivity each time, so the queued Intent is the one for this skuId.
     */
    private static PkgProductDetailsActivity open(int skuId) {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpPkgProductActivity(from, skuId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Screens.open(PkgProductDetailsActivity.class, intent);
    }

    @Test
    public void detailShowsPricesAndOrders() throws Exception {
        Screens.logInDemo();
        PkgProductDetailsActivity detail = open(7101);
        Screens.waitText(detail, "￥1980");
        Screens.waitText(detail, "赠送真题讲义");
        // The toolbar title comes from the loaded package, so it changes with the skuId, as the
        // second package below shows.
        assertEquals("高等数学单科通关学习包", detail.getBaseToolBar().getTitle());

        // The search runs over the whole decor view, so the buy label is found wherever it sits in
        // the window.
        Screens.clickText(detail.getWindow().getDecorView(), "购买");
        Intent next = Screens.waitStarted(detail);
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        // The order request must carry the package's skuId, 7101, not some other package's id.
        assertEquals("7101", Screens.waitWrite("ucapi/uc/buy/buyProduct.do").params.get("skuId"));

        // 另一个学习包显示它自己的名称和价格
        PkgProductDetailsActivity other = open(7001);
        Screens.waitText(other, "￥5980");
        assertEquals("专升本公共课三科联报学习包", other.getBaseToolBar().getTitle());
    }

    /** 旧版学习包页（我的页横幅“学习包”这样打开它：Jump.to）：选第二个包购买，下的是它的订单，去付款 */
    @Test
    public void oldPackagePageBuysTheChosenPackage() throws Exception {
        Screens.logInDemo();
        // The old page is opened with a plain Intent that has no extras; the package is chosen by
        // tapping its tab.
        LearningPackageActivity page = Screens.open(LearningPackageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningPackageActivity.class));
        Screens.clickText(Screens.root(page), "高数冲刺");
        Screens.waitText(page, "高等数学冲刺提分学习包");
        Screens.clickText(page, "购买");
        Intent next = Screens.waitStarted(page);
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        // The old page orders through a different endpoint and sends tcId. The value 7102 is the
        // second package, the one that was tapped.
        assertEquals("7102", Screens.waitWrite("ucapi/uc/mainOrder/genNewPkgOrder.do").params.get("tcId"));
    }

    @Test
    public void noPackageIsToldAndClosed() throws Exception {
        // No login here; 7999 is a package the backend does not have.
        PkgProductDetailsActivity detail = open(7999);
        Screens.waitUntil("没提示暂无学习包", () -> Screens.dialogWith("暂无学习包") != null);
        assertTrue(Screens.clickInDialog("确认"));
        // Confirming the dialog must close the details screen, not leave an empty page.
        assertTrue(detail.isFinishing());
    }
}
