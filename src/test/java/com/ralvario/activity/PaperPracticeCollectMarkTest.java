package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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

import stub.backend.StubBackend;

/**
 * E4 考试时题目下方的“收藏”“标记”：点了存到服务器，按钮显示为选中
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperPracticeCollectMarkTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void collectAndMarkAQuestion() throws Exception {
        // TopicTool.startExamActivity 这样打开它（考试模式）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperPracticeActivity.class)
                .putExtra("isOpenAnalysis", true).putExtra("toAnalysis", false).putExtra("isExam", true)
                .putExtra("csId", 52001).putExtra("tcId", 4101).putExtra("workAnswer", true)
                .putExtra("restTime", 0).putExtra("paperType", "历年真题").putExtra("title", "2024年专升本高等数学真题");
        PaperPracticeActivity screen = Screens.open(PaperPracticeActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        Screens.waitTextContaining(root, "极限 lim(x→0) sin x / x 的值是");

        Screens.clickText(root, "收藏");
        assertEquals("30001", Screens.waitWrite("ucapi/uc/stuCollection/add.do").params.get("dataId"));
        Screens.waitUntil("收藏选中", root.findViewById(R.id.shoucang)::isSelected);
        Screens.clickText(root, "标记");
        StubBackend.Write flag = Screens.waitWrite("ucapi/uc/paper/flagShiti.do");
        assertEquals("30001", flag.params.get("stId"));
        assertEquals("52001", flag.params.get("paperLogId"));
        Screens.waitUntil("标记选中", root.findViewById(R.id.biaoji)::isSelected);
    }
}
