/*
 * Opens each of the four practice modes directly and checks that each list shows its own papers
 * for the subject set in setUp. Each check first waits for a title known to belong to that mode.
 * It then asserts that a word belonging to another mode or another subject is absent. Absence is
 * tested only after that wait, so an empty, still-loading list can't pass.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.texts;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 按模式浏览试卷：题库中心的每日一练、章节练习、历年真题、模拟试卷各自只列本模式、本科目的试卷和参与人数
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperListTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void eachModeListsItsOwnPapers() throws Exception {
        // 题库中心的入口这样打开它们（Jump.to）
        View daily = open(DailyPracticeActivity.class);
        waitTextContaining(daily, "每日一练：极限与函数");
        waitTextContaining(daily, "共有1520人参与练习 平均正确率0%");
        // The failure message includes every on-screen text, so a failure shows what was listed
        // instead.
        assertNull("每日一练里没有真题：" + texts(daily), findTextContaining(daily, "真题"));

        View chapter = open(ChapterPracticeActivity.class);
        waitTextContaining(chapter, "第二章 一元函数微分学 章节练习");
        assertNull(findTextContaining(chapter, "真题"));

        View years = open(YearSubjectActivity.class);
        waitTextContaining(years, "2022年专升本高等数学真题");
        // Here a wrong-subject check replaces the past-paper check, because this mode's own titles
        // contain that word.
        assertNull("只有高等数学的", findTextContaining(years, "大学英语"));

        View simulation = open(SimulationPaperActivity.class);
        waitTextContaining(simulation, "高等数学模拟卷（一）");
        assertNull(findTextContaining(simulation, "真题"));
    }

    private static View open(Class<? extends Activity> mode) {
        // The decor view is returned instead of the activity, so searches cover the whole window.
        return Screens.open(mode, new Intent(RuntimeEnvironment.getApplication(), mode)).getWindow().getDecorView();
    }
}
