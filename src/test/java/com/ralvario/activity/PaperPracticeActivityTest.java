/*
 * Drives the paper-practice screen end to end: it opens a daily-practice paper from its list,
 * answers questions, hands the paper in and reads the result screens, and also saves an exam
 * midway and resumes it. startFromList opens the list, taps the first paper's action and a dialog
 * button, and opens whatever intent the list started. choose taps an option on the visible
 * question, then waits until that question's answer upload shows up among the backend's recorded
 * writes and the pager has stopped scrolling. Upload checks read those recorded writes by request
 * key. Popups are taken as the latest popup window Robolectric saw, so each one is fetched right
 * after the click that shows it.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.rowOf;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baseframework.customview.ShadowPager;
import com.ralvario.MyApplication;
import com.ralvario.R;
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

import java.time.Duration;
import java.util.regex.Pattern;

import stub.backend.StubBackend;

/**
 * 做一套试卷：从每日一练开卷，给一道题纠错，选答案后自动翻到下一题并把作答发出去；两道题一对一错交卷，成绩报告和错题本显示它们。
 * 考试模式做到一半“保存退出”，再点做题可继续，答过的、标记的题和剩下的时间（秒）都还在
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperPracticeActivityTest {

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
    public void twoAnswersOneWrongReachTheReportAndTheErrorBook() throws Exception {
        PaperPracticeActivity screen = startFromList("练习模式");
        View root = screen.getWindow().getDecorView();
        waitTextContaining(root, "极限 lim(x→0) sin x / x 的值是");
        // 先给这道题纠个错
        click(waitText(page(screen), "纠错"));
        // The fix form is a popup window, and its first EditText, found depth-first, receives the
        // text.
        View fix = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        editIn(fix).setText("选项 C 写成“∞”更清楚");
        click(waitText(fix, "提交"));
        waitUntil("纠错提交", () -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The fix must name 30001, the same id that choose uses for the question on screen.
        assertEquals("30001", Screens.waitWrite("ucapi/uc/errFix/save.do").params.get("dataId"));

        // These two answers, one right and one wrong, leave the third question undone. The report
        // below shows 1, 1 and 1 in those three counts.
        choose(screen, "B", "30001");
        waitTextContaining(root, "极限 lim(x→∞) (1 + 1/x)^x 的值是");
        choose(screen, "A", "30002");

        // 答题卡 → 交卷 → 确认，打开这次的成绩报告
        click(waitText(screen, "答题卡"));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(waitText(card.getContentView(), "交卷"));
        // The confirm dialog can appear after a delay, so clickInDialog is retried until it finds
        // and clicks the button.
        waitUntil("确认框", () -> Screens.clickInDialog("确认"));
        // Handing in ends with the practice screen starting the report activity. The test checks
        // the target class before opening the report with that same intent.
        Intent report = waitStarted(screen);
        assertEquals(TopicAssessmentActivity.class.getName(), report.getComponent().getClassName());
        TopicAssessmentActivity result = Screens.open(TopicAssessmentActivity.class, report);
        // The correct count is polled because the report fills its fields after it opens. The
        // remaining fields are read only once this one is set.
        waitUntil("报告", () -> "1".contentEquals(((TextView) result.findViewById(R.id.correct)).getText()));
        assertEquals("1", ((TextView) result.findViewById(R.id.error)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.notdo)).getText().toString());
        assertEquals("15", ((TextView) result.findViewById(R.id.totalScore)).getText().toString());
        assertEquals("5", ((TextView) result.findViewById(R.id.progress_tv)).getText().toString());

        // 答错的那道进了错题本，按它的章节计数
        ErrorRecordActivity errors = Screens.open(ErrorRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ErrorRecordActivity.class));
        // rowOf climbs from the chapter title to its row, so the count is read from that chapter's
        // row alone.
        View chapter = rowOf(waitTextContaining(errors.getWindow().getDecorView(), "第一章 函数、极限与连续"));
        waitTextContaining(chapter, "总数：1");
    }

    @Test
    public void handingInRightAfterTheLastAnswerWaitsForItsUpload() throws Exception {
        PaperPracticeActivity screen = startFromList("练习模式");
        View root = screen.getWindow().getDecorView();
        waitTextContaining(root, "极限 lim(x→0) sin x / x 的值是");
        choose(screen, "B", "30001");
        waitTextContaining(root, "极限 lim(x→∞) (1 + 1/x)^x 的值是");
        choose(screen, "C", "30002");
        waitTextContaining(root, "函数 f(x) = 1 / (x - 1) 的定义域是");

        // 最后一题选 A：答题卡随即弹出，这道的作答刚发出去；用户马上点交卷，其间主线程没空下来，作答的答复还没回来
        rowOf(waitText(page(screen), "A")).performClick();
        // Answering the last question opens the answer card at once, so the card is the latest
        // popup.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The card is laid out before it is searched for the hand-in label.
        TextView handIn = Screens.findText(Screens.layout(card), "交卷");
        click(handIn);
        // While the upload is outstanding, hand-in only shows this toast and no confirm dialog
        // appears.
        assertEquals("正在上传题目作答,请稍等...", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialogWith("是否确认交卷？"));

        // 传完了再点交卷，成绩报告算上了最后这道
        waitUntil("作答传完后交卷", () -> {
            click(handIn);
            return Screens.clickInDialog("确认");
        });
        TopicAssessmentActivity result = Screens.open(TopicAssessmentActivity.class, waitStarted(screen));
        // All three answers count as correct and none as undone, so the last answer reached the
        // report.
        waitUntil("报告", () -> "3".contentEquals(((TextView) result.findViewById(R.id.correct)).getText()));
        assertEquals("0", ((TextView) result.findViewById(R.id.notdo)).getText().toString());
    }

    @Test
    public void savedPaperResumesWithItsAnswersMarksAndTime() throws Exception {
        PaperPracticeActivity screen = startFromList("考试模式");
        // The resumed session must carry the same csId as this first one.
        int csId = screen.getIntent().getIntExtra("csId", 0);
        TextView time = screen.findViewById(R.id.time);
        // 每日一练 30 分钟，按秒倒数
        waitUntil("倒计时", () -> time.getText().toString().startsWith("00:29:"));
        waitTextContaining(screen.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        choose(screen, "B", "30001");
        click(waitText(screen, "标记"));
        // The mark is checked on the card later, so the test first waits for the flag request to
        // be recorded.
        Screens.waitWrite("ucapi/uc/paper/flagShiti.do");
        choose(screen, "A", "30002");

        click(waitText(screen, "答题卡"));
        click(waitText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "保存退出"));
        // Save-and-exit finishes the screen, and the saved state is then read from the exam submit
        // request.
        waitUntil("保存退出", screen::isFinishing);
        String rest = Screens.waitWrite("ucapi/uc/paper/submitExam.do").params.get("restTime");
        // restTime is in seconds: 30 minutes is 1800, and the seconds spent answering must leave
        // it strictly between 1700 and 1800. For example, 15 seconds of answering gives 1785.
        assertTrue(rest, Integer.parseInt(rest) > 1700 && Integer.parseInt(rest) < 1800);

        // 再点“做题”：有未完成的测试 → 继续答题，还是那次做题
        PaperPracticeActivity again = startFromList("继续答题");
        assertEquals(csId, again.getIntent().getIntExtra("csId", 0));
        // The default is false, so an intent without the isExam extra fails this check.
        assertTrue(again.getIntent().getBooleanExtra("isExam", false));
        TextView left = again.findViewById(R.id.time);
        // Either 29 or 28 minutes is accepted, because resuming takes some time out of the saved
        // remainder.
        waitUntil("接着倒计时", () -> Pattern.matches("00:(29|28):\\d\\d", left.getText()));
        // 从最后答的第 2 题接着做；答题卡上第 1 题已做，第 2 题带着标记
        waitUntil("回到第 2 题", () -> "2".contentEquals(((TextView) again.findViewById(R.id.current)).getText()));
        click(waitText(again, "答题卡"));
        View cardView = Screens.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        TextView first = waitText(cardView, "1");
        // An answered number takes the choice_question_right colour. Each number shares a parent
        // with its mark view, so getParent().findViewById reaches that question's own mark.
        assertEquals(again.getResources().getColor(R.color.choice_question_right), first.getCurrentTextColor());
        assertEquals(View.VISIBLE, ((View) waitText(cardView, "2").getParent()).findViewById(R.id.mark).getVisibility());
        assertFalse(((View) first.getParent()).findViewById(R.id.mark).getVisibility() == View.VISIBLE);
    }

    /** 打开每日一练，点第一套卷的“做题”，在弹出的框里点 button，打开做题页 */
    private static PaperPracticeActivity startFromList(String button) throws Exception {
        // The practice screen is opened with the list's started intent as is, so extras such as
        // csId and isExam come from the list.
        DailyPracticeActivity list = Screens.open(DailyPracticeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DailyPracticeActivity.class));
        Screens.clickInRow(list, "每日一练：极限与函数", "做题");
        // The dialog button is retried until the dialog appears and the click succeeds.
        waitUntil(button, () -> Screens.clickInDialog(button));
        Intent paper = waitStarted(list);
        assertEquals(PaperPracticeActivity.class.getName(), paper.getComponent().getClassName());
        return Screens.open(PaperPracticeActivity.class, paper);
    }

    /** 在当前题上选 letter：单选题选了就翻到下一题，离开的这道把作答发出去 */
    private static void choose(PaperPracticeActivity screen, String letter, String stId) throws Exception {
        // Only writes recorded after this point are searched, so an earlier upload for the same
        // question can't satisfy the wait.
        int before = StubBackend.writes().size();
        click(waitText(page(screen), letter));
        ShadowPager pager = screen.findViewById(R.id.pager);
        waitUntil("作答 " + stId + " 发出", () -> {
            // Each poll idles the main looper for 300 ms and then drives the pager's scroll by
            // hand through computeScroll, so the page turn advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            pager.computeScroll();
            for (StubBackend.Write w : StubBackend.writes().subList(before, StubBackend.writes().size())) {
                if (w.key.equals("ucapi/uc/paper/submitAnswer.do") && stId.equals(w.params.get("stId"))) {
                    // The answer is sent as a JSON array of arrays: choosing B gives [["B"]].
                    assertEquals("[[\"" + letter + "\"]]", w.params.get("myAnswer"));
                    // A matching upload ends the wait only once the pager has also stopped
                    // scrolling, so the next question is in place for the next choose.
                    return !pager.isScroll();
                }
            }
            return false;
        });
    }

    /**
     * Depth-first search that returns the first EditText, the view itself included, or null if the
     * tree holds none. The loop condition tests for ViewGroup on every pass, so a plain view exits
     * at once.
     */
    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 当前题（对用户可见的那一页） */
    private static View page(PaperPracticeActivity screen) {
        // Other question fragments may be attached at the same time, so the visible one is chosen
        // by its user-visible hint. The throw makes a missing page fail the test at once.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("没有当前题");
    }
}
