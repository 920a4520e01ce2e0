/*
 * Covers the student's video courses from WoDeVideoActivity to playback in
 * VideoResourcesDetailsActivity. The first test shows that an unpaid order does not list the paid
 * course, and that after enrolment it shows progress and resumes. Resuming means the player waits
 * at the last watched point, moves on after a tap and logs the position when the screen is
 * destroyed. Reopening then starts from that logged position. The second test opens another
 * course, saves a note, plays a lesson, and finds that lesson shown as the watched point. The
 * ActivityController is kept so pause, stop and destroy run on demand.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.polyv.PolyvPlayer;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.activity.WoDeVideoActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * 我的视频课（看到哪、有效期）→ 继续学习：打开播放页，目录里有各讲，播放器停在上次看到的位置，点一下开始播放；
 * 关掉时打卡，再打开从打卡的位置接着
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyVideoPlayJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void myVideosResumeWhereTheStudentLeftOff() throws Exception {
        Screens.logInDemo();
        // 下了单还没付：“我的视频”里只有免费的课
        Screens.placeOrder(6101);
        WoDeVideoActivity unpaid = Screens.open(WoDeVideoActivity.class, new Intent(MyApplication.getInstance(), WoDeVideoActivity.class));
        Screens.waitText(unpaid, "专升本考试全解析（免费）");
        assertNull(Screens.findText(Screens.root(unpaid), "高等数学基础精讲视频课"));

        Screens.enrolDemo();
        WoDeVideoActivity mine = Screens.open(WoDeVideoActivity.class, new Intent(MyApplication.getInstance(), WoDeVideoActivity.class));
        Screens.waitText(mine, "高等数学基础精讲视频课");
        Screens.waitText(mine, "有效期至：2027-06-30");
        Screens.waitText(mine, "观看至：第三讲 导数的概念");
        Screens.clickInRow(mine, "高等数学基础精讲视频课", "继续学习");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(VideoResourcesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // 8021 is the course item to resume; the default 0 makes a missing extra fail.
        assertEquals(8021, intent.getIntExtra("courseItemId", 0));

        // The controller is kept so the test can close the screen later and trigger the view log.
        ActivityController<VideoResourcesDetailsActivity> controller = Robolectric.buildActivity(VideoResourcesDetailsActivity.class, intent).setup();
        VideoResourcesDetailsActivity play = controller.get();
        Screens.waitText(play, "1.2.第四讲 求导法则");
        // 演示账号上次看到 95 秒：准备好，停在那里
        PolyvPlayer player = Screens.waitPlayerReady(play);
        // The saved 95 seconds come back as 95000 milliseconds in the video view.
        assertEquals(95000, player.getVideoView().getCurrentPosition());
        assertNotNull(Screens.findText(player, "第三讲 导数的概念"));

        Screens.click(player);
        // Two seconds must pass so the position moves beyond 95000, which proves the tap started
        // playback.
        SystemClock.sleep(2000);
        assertTrue(player.isInPlaybackState() && player.getVideoView().getCurrentPosition() > 95000);
        // 关掉播放页时打卡，记下看到的秒数；再打开这一讲从那里接着
        controller.pause().stop().destroy();
        // lastViewPoint is in seconds, so it must exceed the 95 where playback began.
        int seen = Integer.parseInt(Screens.waitWrite("www/ucenterapi/uc/userViewLog/logRefresh.do").params.get("lastViewPoint"));
        assertTrue(seen > 95);
        PolyvPlayer again = Screens.waitPlayerReady(Screens.open(VideoResourcesDetailsActivity.class, intent));
        // The reopened player is expected at seen × 1000 milliseconds; a logged 97 would mean
        // 97000.
        assertEquals(seen * 1000, again.getVideoView().getCurrentPosition());
    }

    /** 另一门课打开的是它自己的目录；记的笔记再打开笔记时列出；看了其中一讲，我的视频课里这门就显示看到了那一讲 */
    @Test
    public void anotherCourseShowsItsOwnCatalogueAndWhatWasWatched() throws Exception {
        Screens.logInDemo();
        Screens.enrolDemo();
        WoDeVideoActivity mine = Screens.open(WoDeVideoActivity.class, new Intent(MyApplication.getInstance(), WoDeVideoActivity.class));
        Screens.clickInRow(mine, "专升本考试全解析（免费）", "开始学习");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        ActivityController<VideoResourcesDetailsActivity> controller = Robolectric.buildActivity(VideoResourcesDetailsActivity.class, intent).setup();
        VideoResourcesDetailsActivity play = controller.get();
        Screens.waitText(play, "专升本考试全解析（免费）");
        // No 求导法则 lesson should appear, since this screen must list only this course's catalogue.
        assertNull(Screens.findTextContaining(Screens.root(play), "求导法则"));
        Screens.clickInRow(play, "1.1.专升本考什么", "开始");
        PolyvPlayer player = play.findViewById(R.id.polyv);
        // Both checks are needed: the player has to be playing and not paused before time is let
        // pass.
        Screens.waitUntil("没开始播放", () -> player.isInPlaybackState() && !player.getVideoView().isPauseState());
        SystemClock.sleep(2000);
        // 给这一讲记笔记，再点笔记时列出记过的
        Screens.clickText(play, "笔记");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.note_content)).setText("专升本考公共课和专业课");
        Screens.clickText(pop.getContentView(), "确定");
        // The note is saved against child id 80311, the lesson that was started.
        assertEquals("80311", Screens.waitWrite("ucapi/uc/interactContent/saveNoteEdu.do").params.get("dataChildId"));
        Screens.clickText(play, "笔记");
        Screens.waitText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "专升本考公共课和专业课");

        controller.pause().stop().destroy();
        // Destroying the screen writes the view log under logId 990031.
        assertEquals("990031", Screens.waitWrite("www/ucenterapi/uc/userViewLog/logRefresh.do").params.get("logId"));

        WoDeVideoActivity later = Screens.open(WoDeVideoActivity.class, new Intent(MyApplication.getInstance(), WoDeVideoActivity.class));
        // A new list screen reads the log back and shows the lesson just watched.
        Screens.waitText(later, "观看至：专升本考什么");
    }
}
