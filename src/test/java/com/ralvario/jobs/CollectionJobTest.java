/*
 * Follows a collected question from the answering screen to the per-chapter collection list, into
 * chapter practice, and back out once the question is uncollected. A second test collects through
 * MainPresenter and then reads and trims the favourites screen (WoDeRecordActivity with type 1).
 * Checks go through both the visible text and the backend writes that StubBackend records
 * (endpoint key plus params). Each test starts its own backend, so one test's collections are not
 * seen in the other.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.activity.ShitiCollectionPracticeActivity;
import com.ralvario.activity.TopicCollectionActivitiy;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.testkit.Papers;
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
 * 做题时收藏的题按章节列出，点一章练这章收藏的题，在那里取消收藏后这一章就不再列出；我的收藏：题库、视频课，取消收藏
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CollectionJobTest {

    /**
     * The chapter title both tests look for. The first expects it listed after collecting and gone
     * after cancelling; the second expects it missing from the favourites list.
     */
    private static final String CHAPTER = "第一章 函数、极限与连续";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void collectWhileAnsweringThenPractiseAndCancel() throws Exception {
        Screens.logInDemo();
        // 做每日一练时收藏第 1 题（TopicTool.startExamActivity 打开的做题页）
        int csId = Papers.answer(4001, "DailyPractice", false);
        Intent paperIntent = new Intent(MyApplication.getInstance(), PaperPracticeActivity.class)
                .putExtra("isExam", false).putExtra("csId", csId).putExtra("tcId", 4001).putExtra("workAnswer", true)
                .putExtra("paperType", "DailyPractice").putExtra("title", "每日一练：极限与函数");
        PaperPracticeActivity paper = Screens.open(PaperPracticeActivity.class, paperIntent);
        Screens.waitTextContaining(paper.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        // The star's selected state shows whether the current question is collected; clicking the
        // 收藏 text toggles it.
        View star = paper.findViewById(R.id.shoucang);
        Screens.clickText(paper.getWindow().getDecorView(), "收藏");
        Screens.waitUntil("收藏了", star::isSelected);
        // The add write must name dataId 30001, the same id the later cancel write is checked for.
        assertEquals("30001", Screens.waitWrite("ucapi/uc/stuCollection/add.do").params.get("dataId"));

        TopicCollectionActivitiy sections = Screens.open(TopicCollectionActivitiy.class, new Intent(MyApplication.getInstance(), TopicCollectionActivitiy.class));
        // Total 1 in the chapter row shows that exactly the one question collected above is
        // counted there.
        Screens.waitTextContaining(Screens.rowOf(Screens.waitText(sections, CHAPTER)), "总数：1");
        Screens.clickInRow(sections, CHAPTER, "练习");
        Intent intent = shadowOf(sections).getNextStartedActivity();
        assertEquals(ShitiCollectionPracticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1201100101", intent.getStringExtra("sectionCode"));

        // The captured intent is reused as it stands, so the practice screen gets the sectionCode
        // checked on the line before.
        ShitiCollectionPracticeActivity practice = Screens.open(ShitiCollectionPracticeActivity.class, intent);
        Screens.waitText(practice, "单项选择题");
        Screens.waitTextContaining(practice.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        View collected = practice.findViewById(R.id.shoucang);
        Screens.waitUntil("显示已收藏", collected::isSelected);
        Screens.clickText(practice.getWindow().getDecorView(), "收藏");
        Screens.waitUntil("取消了", () -> !collected.isSelected());
        assertEquals("30001", Screens.waitWrite("ucapi/uc/stuCollection/cancel.do").params.get("dataId"));

        TopicCollectionActivitiy after = Screens.open(TopicCollectionActivitiy.class, new Intent(MyApplication.getInstance(), TopicCollectionActivitiy.class));
        // An absence cannot be waited for, so a fixed settle gives the reopened list time to load.
        // Without it the assertion could pass against a list that has not loaded yet.
        Screens.settle(500);
        assertNull(Screens.findText(Screens.root(after), CHAPTER));
    }

    @Test
    public void myFavouritesListAndRemove() throws Exception {
        Screens.logInDemo();
        // AboutActivity only serves as the host object that MainPresenter is built with.
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        MainPresenter presenter = new MainPresenter(host);
        // Collects question 30004 (type ShiTi) before the favourites screen opens, so the list
        // below reflects it.
        Papers.call(cb -> presenter.collect(30004, "ShiTi", "12011001", 4101, cb));

        Intent intent = new Intent(MyApplication.getInstance(), WoDeRecordActivity.class).putExtra("type", 1);
        WoDeRecordActivity mine = Robolectric.buildActivity(WoDeRecordActivity.class, intent).setup().get();
        Screens.waitText(mine, "第二章 一元函数微分学");
        // Only the second chapter's entry is listed; CHAPTER must not show up, because nothing
        // from it was collected in this test.
        assertTrue(Screens.findText(Screens.root(mine), CHAPTER) == null);

        Screens.click(Screens.waitText(mine, "视频"));
        Screens.clickInRow(mine, "高等数学基础精讲视频课", "删除");
        Screens.waitUntil("没取消收藏", () -> Screens.findText(mine.getWindow().getDecorView(), "高等数学基础精讲视频课") == null);
        // Takes the last recorded write, assuming the delete caused the most recent one; an empty
        // writes list would throw here.
        StubBackend.Write cancel = StubBackend.writes().get(StubBackend.writes().size() - 1);
        assertEquals("www/productapi/uc/collection/cancel.do", cancel.key);
        assertEquals("6101", cancel.params.get("dataId"));
    }
}
