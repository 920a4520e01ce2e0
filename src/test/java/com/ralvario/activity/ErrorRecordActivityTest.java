/*
 * Seeds wrong answers by submitting a chapter practice through Papers. It then checks that
 * ErrorRecordActivity lists them by chapter, redoes one chapter in ErrorRecordPracticeActivity and
 * clears the record. setUp starts the backend, sets the subject and logs in before any screen
 * opens. The redo's answer is found by scanning StubBackend.writes() from a recorded index, so
 * earlier writes such as the seeding ones are skipped.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.layout;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.rowOf;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Papers;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * 错题库：交卷时答错的题按章节列出，点“开始考试”重做该章的错题（单选题按单选题出），确认后清空，再打开也是空的
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ErrorRecordActivityTest {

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
    public void wrongAnswersRedoAndClear() throws Exception {
        // 第一章练习的三道题：定义域答对，两道极限答错
        Papers.answer(4201, "AfterClassPractice", true, "A", "C", "A");

        ErrorRecordActivity screen = open();
        View root = screen.getWindow().getDecorView();
        View chapter = rowOf(waitTextContaining(root, "第一章 函数、极限与连续"));
        // Two of the three seeded answers were wrong, so the chapter row shows 总数：2.
        waitTextContaining(chapter, "总数：2");
        assertNull("别的章没有错题", findTextContaining(layout(root), "一元函数微分学"));

        click(findTextContaining(chapter, "开始考试"));
        Intent redo = waitStarted(screen);
        assertEquals(ErrorRecordPracticeActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("1201100101", redo.getStringExtra("sectionCode"));
        ErrorRecordPracticeActivity practice = Screens.open(ErrorRecordPracticeActivity.class, redo);
        waitTextContaining(practice.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        // 单选题：点选项就记下作答，记在这次重做的做题里
        int before = StubBackend.writes().size();
        click(waitText(question(practice), "B"));
        StubBackend.Write[] answers = new StubBackend.Write[1];
        // A lambda can assign only through an effectively final reference, so the matching write
        // is stored in a one-element array and read after the wait.
        waitUntil("重做的作答", () -> (answers[0] = StubBackend.writes().stream().skip(before)
                .filter(w -> w.key.equals("ucapi/uc/paper/submitAnswer.do")).findFirst().orElse(null)) != null);
        StubBackend.Write answer = answers[0];
        assertEquals("30001", answer.params.get("stId"));
        // A paperLogId other than "0" ties the redo's answers to a paper log of their own.
        assertNotEquals("0", answer.params.get("paperLogId"));

        // 标题栏右边“清空” → 确认
        click(waitText(root, "清空"));
        // clickInDialog is retried until it returns true, so the click happens once the confirm
        // dialog is showing.
        waitUntil("确认框", () -> Screens.clickInDialog("确定"));
        waitUntil("清空", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && findTextContaining(layout(root), "第一章 函数、极限与连续") == null);
        ErrorRecordActivity again = open();
        // A newly opened screen reloads from the backend; after clearing, no chapter row with a
        // total may appear.
        Screens.settle(500);
        assertNull(findTextContaining(layout(again.getWindow().getDecorView()), "总数"));
    }

    private static ErrorRecordActivity open() {
        // Jump.jumpErrorRecordActivity
        return Screens.open(ErrorRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ErrorRecordActivity.class));
    }

    /** 当前可见的那道题 */
    private static View question(ErrorRecordPracticeActivity practice) {
        // Returns the view of the first fragment whose user-visible hint is set and whose view
        // exists. Other question fragments can also have views, so the hint is what picks the
        // current one.
        for (Fragment f : practice.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        // Failing here makes a missing current question show up as an assertion error, instead of
        // a null view passed to waitText.
        throw new AssertionError("没有当前题");
    }
}
