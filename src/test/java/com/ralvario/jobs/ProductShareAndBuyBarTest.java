/*
 * Checks sharing and the buy bar on the three kinds of course details screen, one course of each
 * kind. The open helper chooses the Jump method and the activity class from the kind. Every loop
 * in these tests runs the same checks for each of the three entries in PRODUCTS. The share popup
 * is taken as the application's latest PopupWindow. In the test environment, choosing WeChat
 * produces the "no share platform" toast.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.PkgProductDetailsActivity;
import com.ralvario.activity.VideoProductDetailsActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * 课程详情页（视频、直播、学习包）：标题栏右边“分享”弹出分享框，点微信走分享；已买的课不再显示购买栏
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ProductShareAndBuyBarTest {

    /** 各类详情页和它那一类的一门课：类型、skuId、课名、购买按钮的字 */
    private static final String[][] PRODUCTS = {
            {"video", "6101", "高等数学基础精讲视频课", "立即购买"},
            {"live", "5101", "高等数学零基础入门直播课", "立即购买"},
            {"pkg", "7101", "高等数学单科通关学习包", "购买"}};

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // Every test here needs a logged-in user, so login happens in setUp.
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 如同列表里点开一门课：Jump 按类型打开详情页 */
    private static Activity open(String type, int skuId) {
        // A new WelcomeActivity per call gives an empty started-activity queue.
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        switch (type) {
            case "video":
                Jump.jumpVideoProductDetailsActivity(from, skuId);
                break;
            case "live":
                Jump.jumpLiveProductDetailsActivity(from, skuId);
                break;
            // Any kind other than "video" or "live", including "pkg", goes to the package screen.
            default:
                Jump.jumpPkgProductActivity(from, skuId);
                break;
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class choice must match the switch above, so the activity built is the one the
        // Intent targets.
        Class<? extends Activity> screen = "video".equals(type) ? VideoProductDetailsActivity.class
                : "live".equals(type) ? LiveProductDetailsActivity.class : PkgProductDetailsActivity.class;
        return Screens.open(screen, intent);
    }

    @Test
    public void shareFromEachDetailScreen() throws Exception {
        for (String[] product : PRODUCTS) {
            Activity detail = open(product[0], Integer.parseInt(product[1]));
            View root = detail.getWindow().getDecorView();
            // Waiting for the course title makes sure details have loaded before share is pressed.
            Screens.waitTextContaining(root, product[2]);
            // Earlier toasts are cleared so the wait cannot match the toast left by the previous
            // product.
            ShadowToast.reset();
            Screens.clickText(root, "分享");
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.clickText(pop.getContentView(), "微信");
            // The test environment offers no share platform, so picking WeChat ends in this toast.
            Screens.waitToast("没有可用的分享平台");
        }
    }

    /** 详情没加载出来（替身不卖 5999 这门课，答的是空的详情）：点分享、选微信，页面不崩，还在 */
    @Test
    public void shareBeforeTheDetailLoadedDoesNotCrash() throws Exception {
        // The backend answers 5999 with empty details.
        Activity detail = open("live", 5999);
        View root = detail.getWindow().getDecorView();
        // Settling lets the empty answer arrive, so share is pressed against a screen that has no
        // loaded course.
        Screens.settle(500);
        Screens.clickText(root, "分享");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(pop.getContentView(), "微信");
        Screens.settle(300);
        // The check is that the screen survives: it must not be finishing.
        assertFalse("没加载出详情时分享，页面关了", detail.isFinishing());
    }

    @Test
    public void boughtCourseHidesTheBuyBar() throws Exception {
        for (String[] product : PRODUCTS) {
            // 下了单、付了钱（只有测试能把订单标成已付）
            Screens.buy(Integer.parseInt(product[1]));
            Activity detail = open(product[0], Integer.parseInt(product[1]));
            View root = detail.getWindow().getDecorView();
            Screens.waitTextContaining(root, product[2]);
            // Extra settle time lets the buy bar update after the title appears.
            Screens.settle(300);
            // The label differs per kind ("购买" on the package screen), so each product's own label
            // is searched for and must be missing.
            assertNull(product[0] + " 买过了还显示 " + product[3], Screens.findText(Screens.layout(root), product[3]));
        }
    }
}
