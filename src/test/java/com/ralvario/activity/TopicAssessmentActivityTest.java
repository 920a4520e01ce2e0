/*
 * Checks the score report built from a submitted daily practice, and the wrong-answer review that
 * follows it. Papers.answer submits three answers to paper 4001 and returns the record id; the
 * paper screen and the report are both opened with that id. The paper screen is opened first and
 * kept, because the report's wrong-answers button finishes the report and reloads that paper with
 * only the missed question. A separate single-question analysis screen is then checked on its own.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.texts;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 交卷后的成绩报告：对错数、得分、各知识点的完成情况都由交上去的作答算出；“错题解析”回到试卷只看答错的那道和它的解析；
 * 单题解析页显示解析
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TopicAssessmentActivityTest {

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
    public void reportThenWrongAnswersAnalysis() throws Exception {
        // 每日一练三道题：第 1 题对，第 2 题错，第 3 题没答，交卷
        int csId = Papers.answer(4001, "DailyPractice", true, "B", "A", "");

        // 交卷时试卷还在报告后面（TopicTool.startExamActivity 的 Intent）
        Intent paperIntent = new Intent(RuntimeEnvironment.getApplication(), PaperPracticeActivity.class)
                .putExtra("isExam", false).putExtra("csId", csId).putExtra("tcId", 4001).putExtra("workAnswer", true)
                .putExtra("paperType", "DailyPractice").putExtra("title", "每日一练：极限与函数");
        PaperPracticeActivity paper = Screens.open(PaperPracticeActivity.class, paperIntent);
        View paperRoot = paper.getWindow().getDecorView();
        // Waiting for the first question's text makes sure the paper has loaded before the report
        // is opened over it.
        waitTextContaining(paperRoot, "极限 lim(x→0) sin x / x 的值是");

        // Jump.jumpPaperAssessmentActivity(ctx, csId, "normal")
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicAssessmentActivity.class)
                .putExtra("csId", csId).putExtra("soure", 2).putExtra("t_type", "normal");
        TopicAssessmentActivity report = Screens.open(TopicAssessmentActivity.class, intent);
        // Once the correct count reads 1, the report data has arrived, so the other fields are
        // read without waiting.
        waitUntil("报告", () -> "1".contentEquals(((TextView) report.findViewById(R.id.correct)).getText()));
        assertEquals("1", ((TextView) report.findViewById(R.id.error)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.notdo)).getText().toString());
        assertEquals("5", ((TextView) report.findViewById(R.id.progress_tv)).getText().toString());
        // 知识点列表单独排版（占位布局里它分不到高度）
        View points = report.findViewById(R.id.zhishidians);
        // Exact specs of 1080 by 2000 pixels give the list room, so texts returns every row in
        // order. Each knowledge point gives three values: its name, a done/total pair and a
        // percentage.
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        points.layout(0, 0, 1080, 2000);
        assertEquals(Arrays.asList("极限的计算", "2/2", "50%", "函数的概念与性质", "0/1", "0%"), texts(points));

        // 错题解析：试卷换成只有答错的那道，带解析和“你的答案”
        Screens.clickText(report, "错题");
        waitUntil("报告关闭", report::isFinishing);
        waitTextContaining(paperRoot, "这是第二个重要极限");
        waitTextContaining(paperRoot, "你的答案：A");
        // A total of 1, together with the absence of the first question's analysis, shows the
        // review holds only the wrong question.
        assertEquals("1", ((TextView) paper.findViewById(R.id.total)).getText().toString());
        assertNull(Screens.findTextContaining(Screens.layout(paperRoot), "这是第一个重要极限"));

        // 单题解析页（Jump.jumpTopicAnalysisActivitiy）
        Intent one = new Intent(RuntimeEnvironment.getApplication(), TopicAnalysisActivitiy.class)
                .putIntegerArrayListExtra("ids", new ArrayList<>(Arrays.asList(30001))).putExtra("currentId", 30001)
                .putExtra("dataMark", "");
        TopicAnalysisActivitiy analysis = Screens.open(TopicAnalysisActivitiy.class, one);
        waitTextContaining(analysis.getWindow().getDecorView(), "这是第一个重要极限");
    }
}
