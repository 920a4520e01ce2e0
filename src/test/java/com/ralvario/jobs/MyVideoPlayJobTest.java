package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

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
import org.robolectric.annotation.Config;

/**
 * F5 我的视频课（看到哪、有效期）→ F6 继续学习：打开播放页，目录里有各讲，播放器停在上次看到的位置，点一下开始播放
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
        WoDeVideoActivity mine = Robolectric.buildActivity(WoDeVideoActivity.class).setup().get();
        Screens.waitText(mine, "高等数学基础精讲视频课");
        Screens.waitText(mine, "有效期至：2026-06-30");
        Screens.waitText(mine, "观看至：第三讲 导数的概念");
        Screens.click(Screens.waitText(mine, "继续学习"));
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(VideoResourcesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(8021, intent.getIntExtra("courseItemId", 0));

        VideoResourcesDetailsActivity play = Robolectric.buildActivity(VideoResourcesDetailsActivity.class, intent).setup().get();
        Screens.waitText(play, "1.2.第四讲 求导法则");
        PolyvPlayer player = play.findViewById(R.id.polyv);
        // 播放平台答的上次观看点 95 秒：准备好，停在那里
        Screens.waitUntil("播放器没准备好", () -> player.getVideoView().isInPlaybackState());
        assertEquals(95000, player.getVideoView().getCurrentPosition());
        assertNotNull(Screens.findText(player, "第三讲 导数的概念"));

        player.performClick();
        Screens.idle();
        SystemClock.sleep(2000);
        assertTrue(player.isInPlaybackState() && player.getVideoView().getCurrentPosition() > 95000);
    }
}
