package com.ralvario.activity;

import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.texts;
import static org.junit.Assert.assertEquals;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;

import android.content.Intent;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * E5 交卷后的成绩报告（得分、对错数、知识点），点“全部解析”回到试卷看解析；单题解析页显示解析
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TopicAssessmentActivityTest {

    private static final String ANALYSIS = "这是第一个重要极限";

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
    public void reportThenAnalysis() throws Exception {
        // 交卷前的试卷（TopicTool.startExamActivity 的 Intent），还在后面
        Intent paperIntent = new Intent(RuntimeEnvironment.getApplication(), PaperPracticeActivity.class)
                .putExtra("isExam", false).putExtra("csId", 52001).putExtra("tcId", 4101).putExtra("workAnswer", true)
                .putExtra("paperType", "历年真题").putExtra("title", "2024年专升本高等数学真题");
        PaperPracticeActivity paper = Screens.open(PaperPracticeActivity.class, paperIntent);
        View paperRoot = paper.getWindow().getDecorView();
        waitTextContaining(paperRoot, "极限 lim(x→0) sin x / x 的值是");

        // Jump.jumpPaperAssessmentActivity(ctx, csId, "normal")
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicAssessmentActivity.class)
                .putExtra("csId", 52001).putExtra("soure", 2).putExtra("t_type", "normal");
        TopicAssessmentActivity report = Screens.open(TopicAssessmentActivity.class, intent);
        View root = report.getWindow().getDecorView();
        waitTextContaining(root, "86");
        waitTextContaining(root, "72.5");
        // 知识点列表单独排版（占位布局里它分不到高度）
        View points = report.findViewById(R.id.zhishidians);
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        points.layout(0, 0, 1080, 2000);
        assertEquals(Arrays.asList("函数与极限", "1/2", "50%", "一元函数微分学", "0/0", "0%"), texts(points));

        report.findViewById(R.id.quanbu).performClick();
        waitUntil("报告关闭", report::isFinishing);
        waitTextContaining(paperRoot, ANALYSIS);

        // 单题解析页（Jump.jumpTopicAnalysisActivitiy）
        Intent one = new Intent(RuntimeEnvironment.getApplication(), TopicAnalysisActivitiy.class)
                .putIntegerArrayListExtra("ids", new ArrayList<>(Arrays.asList(30001))).putExtra("currentId", 30001)
                .putExtra("dataMark", "");
        TopicAnalysisActivitiy analysis = Screens.open(TopicAnalysisActivitiy.class, one);
        waitTextContaining(analysis.getWindow().getDecorView(), ANALYSIS);
    }
}
