/*
 * Opens the recent-live screen through Jump.jumpJinQiLive with a subject set, builds the started
 * activity and checks its date timeline. The same check shows that a live for another subject is
 * left out. It then switches to past lives and follows 查看回放 to LiveProductDetailsActivity with the
 * expected skuId.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.JinQiLiveProductActivity;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 近期直播按日期排的时间线、往期回放；点一场进直播详情
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class JinQiLiveJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void recentAndPastLives() throws Exception {
        // The subject is set before jumping, so the screen's timeline is filtered to 12011001.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // The WelcomeActivity is only created, never set up; it exists to record the intent that
        // Jump starts.
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpJinQiLive(from, "12011001");
        Intent intent = shadowOf(from).getNextStartedActivity();
        JinQiLiveProductActivity lives = Robolectric.buildActivity(JinQiLiveProductActivity.class, intent).setup().get();
        Screens.waitText(lives, "12月18日 周五");
        Screens.waitText(lives, "2025专升本招生政策解读");
        // 别的科目（大学英语）的直播不在本科目的时间线上
        assertNull(Screens.findText(Screens.root(lives), "大学英语词汇语法冲刺直播"));

        Screens.clickText(lives, "回放");
        Screens.waitText(lives, "12月10日 周四");
        // Clicks the first 查看回放 found under the root after the past tab has loaded.
        Screens.clickText(Screens.root(lives), "查看回放");
        Intent detail = shadowOf(lives).getNextStartedActivity();
        assertEquals(LiveProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing skuId fail rather than pass by chance.
        assertEquals(5102, detail.getIntExtra("skuId", 0));
    }
}
