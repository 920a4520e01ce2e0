/*
 * Drives the video product detail screen end to end against the stub backend, which is started in
 * setUp and stopped in tearDown so each test begins with fresh backend state. Screens are reached
 * through the app's own Jump navigation from an unstarted WelcomeActivity, then checked with
 * Screens helpers that wait for text, flags, recorded writes or started intents. One test covers
 * title, price, favourite state, the collect and buy requests and a playable free lesson; the
 * other enrols the demo account first so a paid lesson also plays.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.VideoProductDetailsActivity;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 视频课详情：名称、价格、目录；收藏；购买下单后去付款；另一门显示它自己的，收藏的重开仍在；免费的和买下的一讲能播
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoProductDetailJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void detailShowsCatalogueCollectsAndBuys() throws Exception {
        Screens.logInDemo();
        VideoProductDetailsActivity detail = open(6101);
        Screens.waitText(detail, "￥ 399");
        Screens.waitText(detail, "45分钟 时长   已学习0%");
        assertEquals("高等数学基础精讲视频课", detail.getBaseToolBar().getTitle());
        // 演示账号收藏过这门
        Screens.waitUntil("不是收藏着的", () -> detail.findViewById(R.id.enshrine).isSelected());

        // 另一门显示它自己的名称和价格，没收藏过；收藏它，买它
        VideoProductDetailsActivity other = open(6102);
        Screens.waitText(other, "￥ 199");
        assertEquals("高数一元函数微分学专题", other.getBaseToolBar().getTitle());
        assertFalse(other.findViewById(R.id.enshrine).isSelected());
        Screens.clickText(other, "收藏");
        Screens.waitUntil("没收藏", () -> other.findViewById(R.id.enshrine).isSelected());
        // waitWrite returns the request the stub backend recorded for that endpoint, so checking
        // dataId proves the favourite was sent for 6102 and not only toggled on screen.
        assertEquals("6102", Screens.waitWrite("www/productapi/uc/collection/add.do").params.get("dataId"));

        // The text search starts at the window's decor view, so the whole window is scanned rather
        // than only the activity's content.
        Screens.clickText(other.getWindow().getDecorView(), "立即购买");
        Intent next = Screens.waitStarted(other);
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        // The order request names the course by skuId, the same id the screen was opened with.
        assertEquals("6102", Screens.waitWrite("ucapi/uc/buy/buyProduct.do").params.get("skuId"));
        // 重新打开仍是收藏着的（订单没付，仍可购买）
        VideoProductDetailsActivity again = open(6102);
        Screens.waitUntil("重新打开不是收藏着的", () -> again.findViewById(R.id.enshrine).isSelected());
        // The order was placed but not paid, so the buy button must still be visible on a fresh
        // screen.
        assertEquals(View.VISIBLE, again.findViewById(R.id.buy).getVisibility());

        // 免费的一讲：开始学习打开这门课的播放页，目录列出它的各讲，播得起来
        Screens.clickInRow(again, "导数的概念", "开始学习");
        assertPlays(again, "1.2.中值定理");
    }

    /** 买下（测试标为已付）以后，收费的一讲也能学，课就是“我的课程”里的那门（802） */
    @Test
    public void aBoughtLessonPlays() throws Exception {
        Screens.logInDemo();
        Screens.enrolDemo();
        VideoProductDetailsActivity detail = open(6101);
        Screens.clickInRow(detail, "第四讲 求导法则", "开始学习");
        // assertPlays hands back the launch intent, so its courseId extra shows the player opened
        // enrolled course 802 rather than product 6101; 0 is the default if the extra is missing.
        assertEquals(802, assertPlays(detail, "1.1.第三讲 导数的概念").getIntExtra("courseId", 0));
    }

    /** from 打开的播放页目录里有 lesson，播放器准备好；返回打开它的 Intent */
    private static Intent assertPlays(VideoProductDetailsActivity from, String lesson) throws Exception {
        // Robolectric records started activities without launching them, so the intent is taken
        // here and opened by hand.
        Intent intent = Screens.waitStarted(from);
        VideoResourcesDetailsActivity play = Screens.open(VideoResourcesDetailsActivity.class, intent);
        Screens.waitText(play, lesson);
        // A listed lesson alone is not enough; the player must also report ready.
        Screens.waitPlayerReady(play);
        return intent;
    }

    private static VideoProductDetailsActivity open(int skuId) {
        // The activity is built but never created, so it only serves as a Context for Jump and
        // none of its own startup code runs.
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpVideoProductDetailsActivity(from, skuId);
        // getNextStartedActivity pops the intent Jump issued for skuId, and opening it runs the
        // real detail screen with Jump's extras.
        return Screens.open(VideoProductDetailsActivity.class, shadowOf(from).getNextStartedActivity());
    }
}
