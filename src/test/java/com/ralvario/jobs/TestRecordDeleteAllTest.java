package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvario.MyApplication;
import com.ralvario.R;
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
        SwipeRefreshLayout list = root.findViewById(R.id.select);
        Screens.waitUntil("按类型重新列出", () -> !list.isRefreshing());
        Screens.waitText(root, "总分：100，得分：86");
        // 列表滑到底会要下一页；替身的数据文件不分页，之后的页答空，如真服务器；等已发出的那页回来
        StubBackend.putData("ucapi/uc/testPaperLog/dataList.do", "{\"datas\":[],\"currPage\":2,\"totalPages\":1}");
        Screens.layout(root);
        Screens.settle(500);

        Screens.clickText(root, "全部删除");
        Screens.waitUntil("确认框", () -> Screens.dialogWith("是") != null);
        Screens.clickInDialog("是");
        StubBackend.Write cleared = Screens.waitWrite("ucapi/uc/testPaperLog/softDelAll.do");
        assertEquals("AfterClassPractice", cleared.params.get("paperType"));
        Screens.waitUntil("删完还在", () -> Screens.findText(Screens.layout(root), "总分：100，得分：86") == null);
    }
}
