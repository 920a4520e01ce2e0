package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.ShitiCollectionPracticeActivity;
import com.ralvario.activity.TopicCollectionActivitiy;
import com.ralvario.activity.WoDeRecordActivity;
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
 * E9 收藏的题按章节列出，点一章练这章收藏的题；F9 我的收藏：题库、视频课，取消收藏
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CollectionJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void practiseTheCollectedQuestionsOfAChapter() throws Exception {
        Screens.logInDemo();
        TopicCollectionActivitiy sections = Robolectric.buildActivity(TopicCollectionActivitiy.class).setup().get();
        Screens.waitText(sections, "总数：3");
        Screens.clickText(Screens.rowOf(Screens.waitText(sections, "第一章 函数、极限与连续")), "练习");
        Intent intent = shadowOf(sections).getNextStartedActivity();
        assertEquals(ShitiCollectionPracticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1201100101", intent.getStringExtra("sectionCode"));

        ShitiCollectionPracticeActivity practice = Robolectric.buildActivity(ShitiCollectionPracticeActivity.class, intent).setup().get();
        Screens.waitText(practice, "单项选择题");
    }

    @Test
    public void myFavouritesListAndRemove() throws Exception {
        Screens.logInDemo();
        Intent intent = new Intent(MyApplication.getInstance(), WoDeRecordActivity.class).putExtra("type", 1);
        WoDeRecordActivity mine = Robolectric.buildActivity(WoDeRecordActivity.class, intent).setup().get();
        Screens.waitText(mine, "第二章 一元函数微分学");

        Screens.click(Screens.waitText(mine, "视频"));
        View title = Screens.waitText(mine, "高等数学基础精讲视频课");
        Screens.inRow(title, R.id.delete).performClick();
        Screens.waitUntil("没取消收藏", () -> Screens.findText(mine.getWindow().getDecorView(), "高等数学基础精讲视频课") == null);
        StubBackend.Write cancel = StubBackend.writes().get(StubBackend.writes().size() - 1);
        assertEquals("www/productapi/uc/collection/cancel.do", cancel.key);
        assertEquals("6101", cancel.params.get("dataId"));
    }
}
