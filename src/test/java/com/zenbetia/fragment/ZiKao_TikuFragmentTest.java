/*
 * Robolectric test of the question-bank tab for a logged-in, enrolled demo user with 高等数学 as
 * subject. It first produces two answers to paper 4001, one collected question and one note
 * through Papers and a MainPresenter, and buys two products. Only then does it open the main
 * activity on the 题库 tab and check the counters, the course list, and which activity each course
 * row and practice entry starts. Each started intent is either class-checked or opened as its
 * activity to check what that screen shows.
 */
package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.HighErrorActivity;
import com.ralvario.activity.LiveResourcesDetailsActivity;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.testkit.Papers;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 题库中心（登录后）：用户自己做的题、收藏、笔记算出的做题统计，我的课程（买下的都在，点开是它的课），练习入口打开对应的练习页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_TikuFragmentTest {

    /**
     * The order is backend, subject, login, enrolment, and all four finish before the test opens
     * any activity.
     */
    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
        Screens.enrolDemo();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void hubShowsProgressCoursesAndEntries() throws Exception {
        // 先做一套每日一练（一对一错），收藏一道、记一条笔记
        Papers.answer(4001, "DailyPractice", true, "B", "A");
        // AboutActivity is only the host handed to the MainPresenter constructor; the about screen
        // itself is never checked.
        AboutActivity host = Screens.open(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        MainPresenter presenter = new MainPresenter(host);
        // Papers.call gives each presenter request a callback cb. The collect and the note both
        // target question 30003 of paper 4001, which matches the shoucang and biji counts of 1
        // asserted below.
        Papers.call(cb -> presenter.collect(30003, "ShiTi", "12011001", 4001, cb));
        Papers.call(cb -> presenter.saveNote("", "分母不能为零", "12011001", 30003, "ShiTi", "Note", "Public", "0", cb));
        // 再买一门直播课（专升本公共课的 5003）和一门视频课（6102）
        Screens.buy(5003, 6102);

        // The main activity opens only after all answers, the favourite, the note and the
        // purchases are in place, and is then switched to the 题库 tab.
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        Screens.clickTab(main, "题库");
        View root = main.getWindow().getDecorView();

        // 做题统计是演示账号在高等数学做的：答了 2 道、对一半、用时 1 分、错题 1、收藏 1、笔记 1、提问 0
        waitUntil("做题统计", () -> "2".contentEquals(((TextView) root.findViewById(R.id.dati)).getText()));
        assertEquals("50", text(root, R.id.rate));
        assertEquals("1", text(root, R.id.time));
        assertEquals("1", text(root, R.id.cuoti));
        assertEquals("1", text(root, R.id.shoucang));
        assertEquals("1", text(root, R.id.biji));
        assertEquals("0", text(root, R.id.wenti));
        // 我的课程
        waitTextContaining(root, "高等数学基础精讲视频课");
        waitTextContaining(root, "上次已学至：第三讲 导数的概念");
        // 新买的两门也在，点开各是它的课表、目录
        View hub = Screens.page(main, ZiKao_TikuFragment.class);
        Screens.clickInRow(hub, "专升本公共课全程直播班", "继续学习");
        Intent toSchedule = waitStarted(main);
        assertEquals(LiveResourcesDetailsActivity.class.getName(), toSchedule.getComponent().getClassName());
        // The started intent is opened as its own activity to check that it lists the first lesson
        // of the live course.
        waitText(Screens.open(LiveResourcesDetailsActivity.class, toSchedule), "第一讲 高等数学开班课");
        Screens.clickInRow(hub, "高数一元函数微分学专题", "继续学习");
        // This intent's class is not asserted. Instead it is opened as
        // VideoResourcesDetailsActivity, and “中值定理” must appear in its view.
        waitTextContaining(Screens.root(Screens.open(VideoResourcesDetailsActivity.class, waitStarted(main))), "中值定理");

        // Practice entries are found by their text, and each tap must start exactly the named
        // activity class.
        click(waitText(root, "每日一练"));
        assertEquals(DailyPracticeActivity.class.getName(), waitStarted(main).getComponent().getClassName());
        click(waitText(root, "高频错题"));
        assertEquals(HighErrorActivity.class.getName(), waitStarted(main).getComponent().getClassName());
    }

    /**
     * Reads the text of the TextView with this id under root. A missing id gives a
     * NullPointerException and a view that is not a TextView gives a ClassCastException, and
     * either one fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
