/*
 * Runs the mock-exam screen through one student's path. A mock started more than half an hour ago
 * is refused with a toast. One that can be entered starts PaperPracticeActivity in exam mode with
 * its tcId and remaining seconds. Reopening the screen turns that entry into 继续考试 with the same
 * csId, and the explanation tab leads to LiveOpenDetailsActivity. Every test logs in during setUp.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.LiveOpenDetailsActivity;
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 模考大赛：已开考半小时的不能进；能进的看过时间后开考（考试模式，剩余时间按秒），再打开时它成了“继续考试”，
 * 接着那次做；讲解公开课进公开课详情
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MockExamJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void takeTheMockResumeItAndOpenItsExplanation() throws Exception {
        MockActivity mock = open();
        Screens.clickInRow(mock, "高等数学第一场模考", "已开考");
        // The toast is read right after the click with no wait, so the refusal must be
        // synchronous.
        assertEquals("考试开始半个小时后，不可进入考场", ShadowToast.getTextOfLatestToast());

        Screens.clickInRow(mock, "高等数学第二场模考", "进入考试");
        Intent exam = Screens.waitStarted(mock);
        assertEquals(PaperPracticeActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(7402, exam.getIntExtra("tcId", 0));
        // restTime counts seconds: 3600 is one hour left at the start.
        assertEquals(3600, exam.getIntExtra("restTime", 0));
        assertTrue(exam.getBooleanExtra("isExam", false));

        // 开过考的模考再打开是“继续考试”，接着那次做
        MockActivity again = open();
        Screens.clickText(again, "继续考试");
        Intent resume = Screens.waitStarted(again);
        // The defaults differ (-1 and 0), so the check fails if either intent lacks csId.
        assertEquals(exam.getIntExtra("csId", -1), resume.getIntExtra("csId", 0));
        assertEquals(3600, resume.getIntExtra("restTime", 0));

        Screens.click(Screens.waitText(again, "模考讲解公开课"));
        // Lets the explanation tab's list load before a row in it is clicked.
        Screens.idle();
        Screens.clickInRow(again, "高等数学第一场模考讲评", "查看回放");
        Intent live = shadowOf(again).getNextStartedActivity();
        assertEquals(LiveOpenDetailsActivity.class.getName(), live.getComponent().getClassName());
    }

    /**
     * Each call builds a new MockActivity, so its state always comes from the backend.
     */
    private static MockActivity open() {
        return Screens.open(MockActivity.class, new Intent(MyApplication.getInstance(), MockActivity.class));
    }
}
