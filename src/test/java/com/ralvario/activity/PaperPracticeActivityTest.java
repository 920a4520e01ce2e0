package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.waitDialogText;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import com.baseframework.customview.ShadowPager;

import com.ralvario.MyApplication;
import com.ralvario.R;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/**
 * E4 做一套试卷：选答案、翻到下一题时把作答发出去，答题卡上交卷后发交卷请求并打开成绩报告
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
    public void answerAndHandIn() throws Exception {
        // TopicTool.startExamActivity 这样打开它（练习模式，startExam 答的 csId 52001）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperPracticeActivity.class)
                .putExtra("isOpenAnalysis", true).putExtra("toAnalysis", false).putExtra("isExam", false)
                .putExtra("csId", 52001).putExtra("tcId", 4101).putExtra("workAnswer", true)
                .putExtra("restTime", 0).putExtra("paperType", "历年真题").putExtra("title", "2024年专升本高等数学真题");
        PaperPracticeActivity screen = Screens.open(PaperPracticeActivity.class, intent);
        View root = screen.getWindow().getDecorView();

        waitTextContaining(root, "极限 lim(x→0) sin x / x 的值是");
        click(waitText(page(screen), "B"));
        // 翻到第 2 题：第 1 题的作答发出去
        ShadowPager pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        waitUntil("翻页停下", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            pager.computeScroll();
            return !pager.isScroll();
        });
        waitUntil("作答发出", () -> keys().contains("ucapi/uc/paper/submitAnswer.do"));
        StubBackend.Write answer = StubBackend.writes().get(keys().indexOf("ucapi/uc/paper/submitAnswer.do"));
        assertEquals("52001", answer.params.get("paperLogId"));
        assertEquals("30001", answer.params.get("stId"));
        assertEquals("[[\"B\"]]", answer.params.get("myAnswer"));

        // 答题卡 → 交卷 → 确认
        click(waitText(screen, "答题卡"));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(waitText(card.getContentView(), "交卷"));
        click(waitDialogText("确认"));

        Intent report = waitStarted(screen);
        assertEquals(TopicAssessmentActivity.class.getName(), report.getComponent().getClassName());
        StubBackend.Write submit = StubBackend.writes().get(keys().indexOf("ucapi/uc/paper/submitExam.do"));
        assertEquals("52001", submit.params.get("paperLogId"));
        assertEquals("Y", submit.params.get("isEnd"));
    }

    /** 当前题（对用户可见的那一页） */
    private static View page(PaperPracticeActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("没有当前题");
    }

    private static List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (StubBackend.Write w : StubBackend.writes()) {
            keys.add(w.key);
        }
        return keys;
    }
}
