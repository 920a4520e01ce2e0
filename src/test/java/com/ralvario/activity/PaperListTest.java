package com.ralvario.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.tools.SubjectTools;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;

/**
 * E2 按模式浏览试卷：题库中心的每日一练、章节练习、历年真题、模拟试卷各自列出替身答的试卷和参与人数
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
    public void eachModeListsItsPapers() throws Exception {
        // 题库中心的入口这样打开它们（Jump.to）
        for (Class<? extends Activity> mode : new Class[]{DailyPracticeActivity.class, ChapterPracticeActivity.class,
                YearSubjectActivity.class, SimulationPaperActivity.class}) {
            Activity screen = Screens.open(mode, new Intent(RuntimeEnvironment.getApplication(), mode));
            waitTextContaining(screen.getWindow().getDecorView(), "2022年专升本高等数学真题");
            waitTextContaining(screen.getWindow().getDecorView(), "共有3284人参与练习 平均正确率0%");
        }
    }
}
