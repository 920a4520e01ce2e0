package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.HighErrorActivity;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * E1 题库中心（登录后）：做题统计、我的课程、练习入口，入口打开对应的练习页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_TikuFragmentTest {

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
    public void hubShowsProgressCoursesAndEntries() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        main.findViewById(R.id.tiku).performClick();
        View root = main.getWindow().getDecorView();

        // 演示账号在高等数学的做题统计（答题数、用时、错题数）
        waitText(root, "356");
        waitText(root, "540");
        waitText(root, "48");
        // 我的课程
        waitTextContaining(root, "高等数学基础精讲视频课");
        waitTextContaining(root, "上次已学至：第三讲 导数的概念");

        click(waitText(root, "每日一练"));
        assertEquals(DailyPracticeActivity.class.getName(), waitStarted(main).getComponent().getClassName());
        click(waitText(root, "高频错题"));
        assertEquals(HighErrorActivity.class.getName(), waitStarted(main).getComponent().getClassName());
    }
}
