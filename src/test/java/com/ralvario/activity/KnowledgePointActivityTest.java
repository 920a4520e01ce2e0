/*
 * Follows one chapter through the knowledge-point tree: start its test, answer the first question,
 * return to the tree, then hand in and open the report. The row's counts go from 0/0/3 to 1/1/3
 * once the backend records the answer. The answer is awaited until the pager has finished
 * scrolling and a submitAnswer request exists; that request's params carry the test log, the
 * question id and the answer. The first practice screen stays open so its answer sheet can hand
 * the paper in later.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.findTextContaining;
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baseframework.customview.ShadowPager;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.fragment.ChoiceQuestionFragment;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.backend.StubBackend;

/**
 * 知识点树（本科目的章节，题数来自题库）：开始一章的测试，答一道后树上记着“1/1/3”并可继续做题；交卷后看这次测试的报告
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KnowledgePointActivityTest {

    /**
     * The same title is looked up before and after answering, so both lookups reach the same row.
     */
    private static final String CHAPTER = "第一章 函数、极限与连续";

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
    public void pointTestAnswersCountInTheTreeAndTheReport() throws Exception {
        KnowledgePointActivity tree = openTree();
        View row = rowOf(waitTextContaining(tree.getWindow().getDecorView(), CHAPTER));
        waitTextContaining(row, "0/0/3（正确/已做/总数）");
        click(findTextContaining(row, "开始考试"));
        Intent start = waitStarted(tree);
        assertEquals(KnowledgePracticeActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("1201100101", start.getStringExtra("code"));
        // Status 0 starts a new test; continuing later sends 1.
        assertEquals(0, start.getIntExtra("status", -1));

        KnowledgePracticeActivity test = Screens.open(KnowledgePracticeActivity.class, start);
        waitTextContaining(test.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        // Only the visible question is searched, since pages the pager keeps off screen may carry
        // the same option labels.
        click(waitText(question(test), "B"));
        ShadowPager pager = test.findViewById(R.id.pager);
        // Choosing B makes the pager scroll. Each pass advances the main looper by 300 ms and
        // steps the scroll with computeScroll, and the wait ends only when isScroll is false and a
        // submitAnswer write is recorded.
        waitUntil("作答发出", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            pager.computeScroll();
            return !pager.isScroll() && StubBackend.writes().stream().anyMatch(w -> w.key.equals("ucapi/uc/sectionTestLog/submitAnswer.do"));
        });
        StubBackend.Write answer = Screens.waitWrite("ucapi/uc/sectionTestLog/submitAnswer.do");
        // The answer must be tied to the test log that the started test created, so its id may not
        // be 0.
        assertNotEquals("0", answer.params.get("testLogId"));
        assertEquals("30001", answer.params.get("stId"));
        // The choice is sent as JSON: [["B"]] for the single option B.
        assertEquals("[[\"B\"]]", answer.params.get("myAnswer"));

        // 回到树上：这一章答了一道、对了一道，可以继续做
        KnowledgePointActivity back = openTree();
        View again = rowOf(waitTextContaining(back.getWindow().getDecorView(), CHAPTER));
        waitTextContaining(again, "1/1/3（正确/已做/总数）");
        click(findTextContaining(again, "继续做题"));
        // 继续做题 first asks in a dialog, so clickInDialog is retried until the dialog with 继续答题 is
        // there.
        waitUntil("继续答题", () -> Screens.clickInDialog("继续答题"));
        // Status 1 resumes the test already started instead of making a new one.
        assertEquals(1, waitStarted(back).getIntExtra("status", -1));

        // 交卷（答题卡 → 交卷 → 确认），打开这一章测试的报告
        Screens.clickText(test, "答题卡");
        // The answer sheet is a popup window rather than part of the activity's views, so 交卷 is
        // looked up in Robolectric's latest popup.
        click(waitText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "交卷"));
        waitUntil("确认框", () -> Screens.clickInDialog("确认"));
        Intent report = waitStarted(test);
        assertEquals(TopicAssessmentActivity.class.getName(), report.getComponent().getClassName());
        TopicAssessmentActivity result = Screens.open(TopicAssessmentActivity.class, report);
        // One correct, none wrong and two not done, out of the chapter's three questions.
        waitUntil("报告", () -> "1".contentEquals(((TextView) result.findViewById(R.id.correct)).getText()));
        assertEquals("0", ((TextView) result.findViewById(R.id.error)).getText().toString());
        assertEquals("2", ((TextView) result.findViewById(R.id.notdo)).getText().toString());
    }

    private static KnowledgePointActivity openTree() {
        // Jump.jumpKnowledgePointActivity
        return Screens.open(KnowledgePointActivity.class, new Intent(RuntimeEnvironment.getApplication(), KnowledgePointActivity.class));
    }

    /** 当前可见的那道题 */
    private static View question(KnowledgePracticeActivity test) {
        // Fragments are nested: each activity-level fragment holds the question pages in its child
        // manager.
        for (Fragment host : test.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // getUserVisibleHint picks the page currently shown, and a view is needed to
                // search its text.
                if (f instanceof ChoiceQuestionFragment && f.getUserVisibleHint() && f.getView() != null) {
                    return f.getView();
                }
            }
        }
        // Reached only when no visible question page with a view exists.
        throw new AssertionError("没有当前题");
    }
}
