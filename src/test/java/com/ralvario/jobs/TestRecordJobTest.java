package com.ralvario.jobs;

import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * E10 做题记录：列出做过的卷子和得分，批量选中后删除
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestRecordJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void listAndDeleteRecords() throws Exception {
        Screens.logInDemo();
        TestRecordActivity records = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        Screens.waitText(records, "总分：100，得分：86");
        Screens.waitText(records, "总分：100，未交卷");
        // 列表滑到底会要下一页；替身的数据文件不分页，之后的页答空，如真服务器
        StubBackend.putData("ucapi/uc/testPaperLog/dataList.do", "{\"datas\":[],\"currPage\":2,\"totalPages\":1}");
        Screens.layout(records.getWindow().getDecorView());
        // 等已发出的那页回来，免得删完后它又把记录加回列表
        Screens.settle(500);

        Screens.clickText(records.getWindow().getDecorView(), "批量删除");
        Screens.click(Screens.waitTextContaining(records.getWindow().getDecorView(), "全选"));
        View list = records.findViewById(R.id.select);
        Screens.waitText(list, "删除").performClick();
        Screens.waitUntil("没提示删除成功", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.waitUntil("删了还在", () -> {
            Screens.layout(records.getWindow().getDecorView());
            return Screens.findText(list, "总分：100，得分：86") == null;
        });
    }
}
