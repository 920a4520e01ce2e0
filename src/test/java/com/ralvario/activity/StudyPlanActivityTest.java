/*
 * Drives both study-plan screens against a backend started for each test, with the demo account
 * logged in as a student of one subject. The shared open helper waits for an entry's text, clicks
 * it and returns the Intent that click started. The test then checks that each entry opens
 * WebDataActivity with its own title and HTML.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvario.MyApplication;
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
 * 学习计划：列出我的计划，点一项打开计划内容；旧版按报名课程列出，点一门打开它的计划
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StudyPlanActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // 演示账号是高等数学的学员
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 点列表里显示着 text 的一项，等打开的内容页 */
    private static Intent open(Activity screen, String text) throws Exception {
        // Clicking before the list has loaded would find no view to click, so the helper waits for
        // the text first.
        waitUntil("列出 " + text, () -> Screens.findText(Screens.root(screen), text) != null);
        Screens.clickText(screen.getWindow().getDecorView(), text);
        // peekNextStartedActivity leaves the Intent queued, and getNextStartedActivity then
        // removes it. A later call on the same screen therefore sees only the Intent from its own
        // click.
        waitUntil("打开内容页", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void studyPlans() throws Exception {
        // 个人资料的“学习计划”这样打开它（isNewVersion 的版本）
        StudyPlanNewActivity plans = Robolectric.buildActivity(StudyPlanNewActivity.class).setup().get();
        // Waiting for the second plan's title makes sure both entries are listed before either one
        // is clicked.
        waitUntil("两个计划", () -> Screens.findText(Screens.root(plans), "大学英语词汇与阅读计划") != null);
        Intent page = open(plans, "高等数学12周冲刺计划");
        assertEquals(WebDataActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("高等数学12周冲刺计划", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("html").contains("第1-4周：函数、极限与连续。"));
        // 另一个计划是它自己的内容
        page = open(plans, "大学英语词汇与阅读计划");
        assertTrue(page.getStringExtra("html").contains("每天 50 个核心词汇"));

        // 旧版（isNewVersion 为 false 的版本打开它）
        StudyPlanActivity old = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        page = open(old, "高等数学（专升本）");
        assertEquals("高等数学（专升本）", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("html").contains("第5-8周：一元函数微分学"));
    }
}
