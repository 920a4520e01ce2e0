/*
 * Checks the test-record list against papers answered through Papers.answer. The list must show
 * handed-in and unfinished papers, must not repeat rows when it loads more, and "继续做题" must resume
 * the same attempt. Records are deleted three ways: batch, a single row, and all of one type.
 * After each deletion a new activity is opened to show the backend removed those records and kept
 * the others.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.testkit.Papers;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * 做题记录：交了的卷显示得分，没交的显示未交卷，翻页不重复；“继续做题”接着那次做，批量删除后再打开也不在了；
 * 一条的“删除本条”只删这一条；按试卷类型全部删除只删那一类
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestRecordJobTest {

    /**
     * Row texts expected for the answered papers, plus the chapter title of the chapter-practice
     * paper.
     */
    private static final String HANDED_IN = "总分：45，得分：5";
    private static final String UNFINISHED = "总分：20，未交卷";
    private static final String CHAPTER = "第一章 函数、极限与连续";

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
    public void listContinueAndDeleteRecords() throws Exception {
        Papers.answer(4101, "ZhenTi", true, "B", "A");
        // The returned value is kept because the continue Intent must carry it as csId.
        int unfinished = Papers.answer(4102, "ZhenTi", false, "A");

        TestRecordActivity records = open();
        Screens.waitText(records, HANDED_IN);
        Screens.waitText(records, UNFINISHED);
        // 列表滑到底会要下一页：替身按页答，下一页是空的，不会再列一遍
        Screens.settle(500);
        View root = Screens.root(records);
        // Exactly one occurrence shows that loading the next page did not repeat the handed-in
        // record.
        assertEquals(1, Collections.frequency(Screens.texts(root), HANDED_IN));

        // 没交的卷“继续做题”：取试卷详情后接着那次做
        Screens.clickInRow(root, UNFINISHED, "继续做题");
        Intent paper = Screens.waitStarted(records);
        assertEquals(PaperPracticeActivity.class.getName(), paper.getComponent().getClassName());
        // The Intent must point at the unfinished paper's tcId and at the attempt id from answer,
        // so work resumes that attempt.
        assertEquals(4102, paper.getIntExtra("tcId", 0));
        assertEquals(unfinished, paper.getIntExtra("csId", 0));

        Screens.clickText(records.getWindow().getDecorView(), "批量删除");
        Screens.click(Screens.waitTextContaining(records.getWindow().getDecorView(), "全选"));
        // The search is confined to the R.id.select view, so "删除" matches the batch delete button
        // there and not another label.
        View list = records.findViewById(R.id.select);
        Screens.click(Screens.waitText(list, "删除"));
        Screens.waitUntil("没提示删除成功", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // 删了的记录再打开也不在
        TestRecordActivity again = open();
        // Settles before checking for absence, because before loading ends an absent text proves
        // nothing.
        Screens.settle(500);
        assertNull(Screens.findText(Screens.root(again), HANDED_IN));
        assertNull(Screens.findText(Screens.root(again), UNFINISHED));
    }

    @Test
    public void deleteOneRecordByItsOwnButton() throws Exception {
        Papers.answer(4101, "ZhenTi", true, "B", "A");
        Papers.answer(4102, "ZhenTi", false, "A");
        TestRecordActivity records = open();
        Screens.waitText(records, HANDED_IN);
        // 批量删除模式：每条有勾选标记和“删除本条”，点一条的只删这一条
        Screens.clickText(Screens.root(records), "批量删除");
        View unfinished = Screens.rowOf(Screens.waitText(records, UNFINISHED));
        assertTrue("批量删除模式下没有勾选标记", unfinished.findViewById(R.id.select).isShown());
        Screens.clickInRow(records, UNFINISHED, "删除本条");
        // The single-row delete uses the softDel endpoint, not the one for all of a type.
        Screens.waitWrite("ucapi/uc/testPaperLog/softDel.do");
        Screens.waitUntil("删了还在", () -> Screens.findText(Screens.root(records), UNFINISHED) == null);
        // Only the clicked row may disappear; the handed-in record must remain.
        assertNotNull("另一条也没了", Screens.findText(Screens.root(records), HANDED_IN));
    }

    @Test
    public void deleteAllOfOneType() throws Exception {
        // Two papers of different types, so deleting one type must leave the other.
        Papers.answer(4201, "AfterClassPractice", true, "B");
        Papers.answer(4101, "ZhenTi", true, "B", "A");
        TestRecordActivity records = open();
        View root = records.getWindow().getDecorView();
        Screens.waitTextContaining(root, CHAPTER);
        Screens.clickText(root, "全部删除");
        // With no type chosen, delete-all is refused with a toast and nothing is removed.
        Screens.waitToast("请指定试卷类型进行全部删除");

        Screens.clickText(root, "全部");
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(types.getContentView(), "章节练习");
        // The handed-in record belongs to the other type, so its disappearance shows the list was
        // reloaded for the chosen type.
        Screens.waitUntil("按类型重新列出", () -> Screens.findText(Screens.root(records), HANDED_IN) == null);
        Screens.waitTextContaining(root, CHAPTER);
        Screens.clickText(root, "全部删除");
        Screens.waitUntil("确认框", () -> Screens.dialogWith("是") != null);
        Screens.clickInDialog("是");
        // The delete-all request must name only the chosen paper type.
        assertEquals("AfterClassPractice", Screens.waitWrite("ucapi/uc/testPaperLog/softDelAll.do").params.get("paperType"));
        Screens.waitUntil("删完还在", () -> Screens.findTextContaining(Screens.root(records), CHAPTER) == null);

        // 别的模式的记录还在
        TestRecordActivity again = open();
        // After reopening, the other type's record is still listed.
        Screens.waitText(again, HANDED_IN);
        assertNull(Screens.findTextContaining(Screens.root(again), CHAPTER));
    }

    private static TestRecordActivity open() {
        // A new activity per call, so its list comes fresh from the backend.
        return Screens.open(TestRecordActivity.class, new Intent(MyApplication.getInstance(), TestRecordActivity.class));
    }
}
