/*
 * Opens the high-frequency point list and the high-error chapter list after choosing a subject and
 * logging in the demo user. Each test finds a row by its title, checks the counts in that row,
 * taps that row's start button and inspects the intent the list starts. The high-error test then
 * opens the practice screen from that intent and checks the chapter's question. startRow limits
 * the search to one row so it never taps another row's button.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.findText;
import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.rowOf;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.tools.SubjectTools;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 高频考点、高频错题：列出考点/章节和题库里它们的题数，点“开始考试”进对应的练习，高频错题练习显示该章的高频错题
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HighFrequencyAndErrorTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void highFrequencyPointsOpenThePointTest() throws Exception {
        // Jump.jumpHighFrequencyActivity
        HighFrequencyActivity points = open(HighFrequencyActivity.class);
        waitTextContaining(points.getWindow().getDecorView(), "导数的定义与几何意义");
        // Counts read correct/done/total: nothing answered yet, and two questions in the bank for
        // this point.
        waitTextContaining(rowOf(waitTextContaining(points.getWindow().getDecorView(), "极限的计算")), "0/0/2（正确/已做/总数）");
        startRow(points, "极限的计算");
        Intent test = waitStarted(points);
        assertEquals(KnowledgePracticeActivity.class.getName(), test.getComponent().getClassName());
        // The code passed on begins with the subject code 12011001 chosen in setUp, followed by
        // the point's own digits.
        assertEquals("120110010102", test.getStringExtra("code"));
        assertEquals("K", test.getStringExtra("dataMark"));
    }

    @Test
    public void highErrorSectionsOpenTheirQuestions() throws Exception {
        // Jump.jumpHighErrorActivity
        HighErrorActivity sections = open(HighErrorActivity.class);
        waitTextContaining(rowOf(waitTextContaining(sections.getWindow().getDecorView(), "第一章 函数、极限与连续")), "总数：1");
        // The first chapter has one high-error question and the third has two; the row for the
        // third is the one tapped below.
        waitTextContaining(rowOf(waitTextContaining(sections.getWindow().getDecorView(), "第三章 一元函数积分学")), "总数：2");
        startRow(sections, "一元函数积分学");
        Intent practice = waitStarted(sections);
        assertEquals(HighErrorPracticeActivity.class.getName(), practice.getComponent().getClassName());
        // Only the chapter code travels in the intent, and the practice screen below is opened
        // with this same intent.
        assertEquals("1201100103", practice.getStringExtra("sectionCode"));

        HighErrorPracticeActivity questions = Screens.open(HighErrorPracticeActivity.class, practice);
        waitTextContaining(questions.getWindow().getDecorView(), "不定积分 ∫ 2x dx 等于");
    }

    /**
     * Builds a plain intent for the given screen class, the same way the app's jump helpers open
     * these lists.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Screens.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** 点该行的“开始考试” */
    private static void startRow(Activity screen, String name) throws Exception {
        // Every row has its own 开始考试 button, so the button is searched only inside the row that
        // holds the name.
        View row = rowOf(waitTextContaining(screen.getWindow().getDecorView(), name));
        click(findTextContaining(row, "开始考试"));
    }
}
