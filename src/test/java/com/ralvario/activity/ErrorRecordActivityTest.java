package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.findText;
import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.layout;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.waitDialogText;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * E8 错题库：按章节列出错题数，点“开始考试”做该章错题，确认后清空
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
    public void listRedoAndClear() throws Exception {
        // Jump.jumpErrorRecordActivity
        ErrorRecordActivity screen = Screens.open(ErrorRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ErrorRecordActivity.class));
        View root = screen.getWindow().getDecorView();
        View section = waitTextContaining(root, "一元函数微分学");
        waitTextContaining(root, "函数、极限与连续");
        waitTextContaining(root, "总数：3");

        // 该章的“开始考试”
        while (!(section.getParent() instanceof RecyclerView)) {
            section = (View) section.getParent();
        }
        click(findTextContaining(section, "开始考试"));
        Intent redo = waitStarted(screen);
        assertEquals(ErrorRecordPracticeActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("1201100102", redo.getStringExtra("sectionCode"));
        ErrorRecordPracticeActivity practice = Screens.open(ErrorRecordPracticeActivity.class, redo);
        waitTextContaining(practice.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");

        // 标题栏右边“清空” → 确认
        click(waitText(root, "清空"));
        click(waitDialogText("确定"));
        waitUntil("清空", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && findTextContaining(layout(root), "一元函数微分学") == null);
    }
}
