/*
 * Walks a student's own live course from WoDeLiveActivity to its schedule in
 * LiveResourcesDetailsActivity. A lesson not yet started only shows a toast. An on-air lesson
 * opens GenseePlatFormActivity with isLive true, and the room is waited on until joined. A
 * finished lesson lists its replays in a dialog, and picking one opens the same activity with
 * isLive false and waits for playback. The test enrols the demo account and grants storage before
 * opening anything.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gensee.GenseePlatFormActivity;
import com.ralvario.MyApplication;
import com.ralvario.activity.LiveResourcesDetailsActivity;
import com.ralvario.activity.WoDeLiveActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的直播课和它的课表 → 正在直播的一讲进新平台的直播间（Gensee 替身），没开播的提示等待，已结束的看回放
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyLiveJoinJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void joinTheLiveLessonOfMyCourse() throws Exception {
        Screens.logInDemo();
        // Enrolment puts the live course on the student's list; without it there is no 目录 row.
        Screens.enrolDemo();
        Screens.grantStorage();
        WoDeLiveActivity mine = Robolectric.buildActivity(WoDeLiveActivity.class).setup().get();
        Screens.waitText(mine, "有效期至：2027-06-30");
        Screens.clickInRow(mine, "高等数学零基础入门直播课", "目录");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(LiveResourcesDetailsActivity.class.getName(), intent.getComponent().getClassName());

        LiveResourcesDetailsActivity schedule = Robolectric.buildActivity(LiveResourcesDetailsActivity.class, intent).setup().get();
        Screens.waitText(schedule, "12月24日 19:00-21:00");
        Screens.click(Screens.waitText(schedule, "等待开播"));
        // Read right after the click, so a lesson that has not started must show the toast at once
        // and start nothing.
        assertEquals("等待开播", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.waitText(schedule, "正在直播"));
        Intent toRoom = shadowOf(schedule).getNextStartedActivity();
        assertEquals(GenseePlatFormActivity.class.getName(), toRoom.getComponent().getClassName());
        // The default false makes a missing isLive extra fail.
        assertTrue(toRoom.getBooleanExtra("isLive", false));

        GenseePlatFormActivity room = Robolectric.buildActivity(GenseePlatFormActivity.class, toRoom).setup().get();
        Screens.waitJoined(room);

        // 已结束的一讲：查看回放列出这次直播的回放，点一个在新平台播这份回放
        Screens.click(Screens.waitText(schedule, "查看回放"));
        Screens.click(Screens.waitDialogText("开班导学（回放）"));
        Intent toReplay = shadowOf(schedule).getNextStartedActivity();
        assertEquals(GenseePlatFormActivity.class.getName(), toReplay.getComponent().getClassName());
        // The default true makes a missing extra fail, so the replay must say isLive false
        // explicitly.
        assertFalse(toReplay.getBooleanExtra("isLive", true));
        GenseePlatFormActivity replay = Screens.open(GenseePlatFormActivity.class, toReplay);
        Screens.waitReplayPlays(replay);
    }
}
