/*
 * Checks the product lists for the subject set in setUp. The newer "more" screen is opened through
 * the Jump Intent with a type and a free flag. The type decides the list's title, its contents and
 * which details screen a row opens. The older live and video list activities are built without an
 * Intent and are checked for listed titles and for courses from other subjects.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.LiveMoreActivity;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.PkgProductDetailsActivity;
import com.ralvario.activity.ProductMoreActivity;
import com.ralvario.activity.VideoMoreActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 选课的“更多”：直播 / 学习包 / 免费视频各列本科目的商品，点一项进商品详情；旧版的直播、视频列表
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ProductListJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // Every list below is filtered by this subject, so the expected titles belong to it and
        // another subject's titles must not show.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 用 Jump 的 Intent 打开“更多” */
    private static ProductMoreActivity more(int type, boolean free) {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpProductMoreActivity(from, type, free);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ProductMoreActivity.class, intent).setup().get();
    }

    @Test
    public void moreListsShowProductsAndOpenTheirDetail() throws Exception {
        // Type 1 with free off is the live list, as its title shows.
        ProductMoreActivity lives = more(1, false);
        assertEquals("直播课程", lives.getBaseToolBar().getTitle());
        Screens.click(Screens.waitText(lives, "高等数学零基础入门直播课"));
        // The click starts the details screen at once, so the Intent is read once, without
        // polling.
        Intent next = shadowOf(lives).getNextStartedActivity();
        assertEquals(LiveProductDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Type 2 lists packages, and a row opens the package details screen.
        ProductMoreActivity pkgs = more(2, false);
        Screens.click(Screens.waitText(pkgs, "高等数学单科通关学习包"));
        assertEquals(PkgProductDetailsActivity.class.getName(),
                shadowOf(pkgs).getNextStartedActivity().getComponent().getClassName());

        // Type 0 with free on lists only free items, so the paid video course must be missing.
        ProductMoreActivity free = more(0, true);
        assertEquals("免费课程", free.getBaseToolBar().getTitle());
        Screens.waitText(free, "专升本备考时间规划");
        assertNull(Screens.findText(free.getWindow().getDecorView(), "高等数学基础精讲视频课"));
    }

    @Test
    public void oldLiveAndVideoListsShowCourses() throws Exception {
        LiveMoreActivity lives = Robolectric.buildActivity(LiveMoreActivity.class).setup().get();
        Screens.waitText(lives, "高等数学考前冲刺直播");
        // 别的科目的直播不列
        assertNull(Screens.findText(Screens.root(lives), "思想政治理论考点串讲"));
        VideoMoreActivity videos = Robolectric.buildActivity(VideoMoreActivity.class).setup().get();
        Screens.waitText(videos, "一元函数微分学专题");
    }
}
