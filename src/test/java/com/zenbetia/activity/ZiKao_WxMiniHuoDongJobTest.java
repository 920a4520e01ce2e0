/*
 * Two flows around mini-program free materials, both run with logInDemo. The first opens the
 * question-bank tab, switches to free materials and clicks an item. It then drains the started
 * intents until the detail activity appears, builds that activity from the intent and checks its
 * group size, button and title. The second opens the received list with type 0, checks the
 * materials and then the video tab, and follows a watched video to a ready player.
 */
package com.zenbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.testkit.Screens;
import com.zenbetia.fragment.ZiKao_TikuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * 小程序免费资料：题库页的活动点开详情（几人团、去小程序领取），“我的”里列出领到的资料和视频，看过的视频接着播
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_WxMiniHuoDongJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void openAnActivityFromTheQuestionBankAndGoReceiveIt() throws Exception {
        Screens.logInDemo();
        // Built without an intent, unlike the other tests that open ZiKao_MainActivity.
        ZiKao_MainActivity main = Robolectric.buildActivity(ZiKao_MainActivity.class).setup().get();
        Screens.clickTab(main, "题库");
        Screens.clickText(Screens.page(main, ZiKao_TikuFragment.class), "免费资料");
        Screens.click(Screens.waitText(main, "专升本高频考点笔记"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The click may start other activities first, so those are skipped until the detail class
        // comes up; if none does, intent ends as null and the next line throws.
        while (intent != null && !intent.getComponent().getClassName().equals(ZiKao_WxMiniHuoDongDetailActivity.class.getName())) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        // actConfId 91 identifies the clicked material's activity, and the detail screen is built
        // from this same intent.
        assertEquals(91, intent.getIntExtra("actConfId", 0));

        ZiKao_WxMiniHuoDongDetailActivity detail =
                Robolectric.buildActivity(ZiKao_WxMiniHuoDongDetailActivity.class, intent).setup().get();
        Screens.waitText(detail, "3人团");
        // 领取在微信小程序里完成（WXMiniTool；这里没装微信，那条路在 WeChatUninstalledJobTest 里）
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn).getVisibility());
        assertEquals("专升本高频考点笔记", detail.getBaseToolBar().getTitle());
    }

    @Test
    public void myReceivedListsMaterialsAndVideos() throws Exception {
        Screens.logInDemo();
        // type 0 is passed as the extra for this list.
        Intent intent = new Intent(MyApplication.getInstance(), ZiKao_WoDeWxMiniHuoDongActivity.class).putExtra("type", 0);
        ZiKao_WoDeWxMiniHuoDongActivity mine =
                Robolectric.buildActivity(ZiKao_WoDeWxMiniHuoDongActivity.class, intent).setup().get();
        Screens.waitText(mine, "专升本高频考点笔记（高等数学）");
        Screens.waitText(mine, "下载次数：1268");
        Screens.clickText(mine.getWindow().getDecorView(), "视频");
        Screens.waitText(mine, "还未开始学习");
        // 看过的那门接着看：打开它的播放页，目录里有它的一讲，播放器准备好
        Screens.click(Screens.waitText(mine, "观看至：第一节 导数的概念"));
        // waitStarted yields the intent from the click, and Screens.open builds the player
        // activity with it.
        VideoResourcesDetailsActivity play = Screens.open(VideoResourcesDetailsActivity.class, Screens.waitStarted(mine));
        Screens.waitText(play, "1.1.第一节 导数的概念");
        Screens.waitPlayerReady(play);
    }
}
