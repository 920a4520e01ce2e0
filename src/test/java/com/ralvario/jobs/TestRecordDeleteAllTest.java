package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * E7 做题记录的“全部删除”：没选试卷类型先提示；标题栏右边选了“章节练习”后，确认即删掉该类型的全部记录
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestRecordDeleteAllTest {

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
    public void deleteAllOfOneType() throws Exception {
        TestRecordActivity records = Screens.open(TestRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestRecordActivity.class));
        View root = records.getWindow().getDecorView();
        Screens.waitText(root, "总分：100，得分：86");
        Screens.clickText(root, "全部删除");
        Screens.waitToast("请指定试卷类型进行全部删除");

        Screens.clickText(root, "全部");
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(types.getContentView(), "章节练习");
        Screens.waitText(root, "章节练习");
        Screens.waitText(root, "总分：100，得分：86");

        Screens.clickText(root, "全部删除");
        Screens.click(Screens.waitDialogText("是"));
        StubBackend.Write cleared = Screens.waitWrite("ucapi/uc/testPaperLog/softDelAll.do");
        assertEquals("AfterClassPractice", cleared.params.get("paperType"));
        Screens.waitUntil("删完还在", () -> Screens.findText(Screens.layout(root), "总分：100，得分：86") == null);
    }
}
