package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import stub.backend.StubBackend;

/**
 * E10 做题记录的批量删除模式：每条记录显示勾选标记和“删除本条”，点一条的“删除本条”只删这一条
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestRecordRowDeleteTest {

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
    public void deleteOneRecordByItsOwnButton() throws Exception {
        TestRecordActivity records = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        Screens.waitText(records, "总分：100，未交卷");
        // 替身的数据文件不分页：列表滑到底要的下一页答空
        StubBackend.putData("ucapi/uc/testPaperLog/dataList.do", "{\"datas\":[],\"currPage\":2,\"totalPages\":1}");
        Screens.clickText(Screens.root(records), "批量删除");
        View unsubmitted = Screens.rowOf(Screens.waitText(records, "总分：100，未交卷"));
        assertTrue("批量删除模式下没有勾选标记", unsubmitted.findViewById(R.id.select).isShown());

        Screens.clickText(unsubmitted, "删除本条");
        assertEquals("96002", Screens.waitWrite("ucapi/uc/testPaperLog/softDel.do").params.get("pks"));
        Screens.waitUntil("删了还在", () -> Screens.findText(Screens.root(records), "总分：100，未交卷") == null);
        assertNotNull("另一条也没了", Screens.findText(Screens.root(records), "总分：100，得分：86"));
    }
}
