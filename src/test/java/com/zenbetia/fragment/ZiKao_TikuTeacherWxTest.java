/*
 * Robolectric test that logs in the demo user, switches the main activity to the 题库 tab, and
 * checks that the teacher WeChat strip shows its icon and “关闭”. It then taps “关闭” and checks that
 * the icon is hidden and that no view in the page still shows that text.
 */
package com.zenbetia.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.zenbetia.activity.ZiKao_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 题库页的班主任微信条：登录后有班主任微信号时显示（图标和“关闭”），点“关闭”整条收起
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_TikuTeacherWxTest {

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
    public void closingTheTeacherWeChatStripHidesIt() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        // Here the tab is found by its text anywhere in the activity's root, and Screens.page then
        // gives the ZiKao_TikuFragment's view.
        Screens.clickText(Screens.root(main), "题库");
        View tiku = Screens.page(main, ZiKao_TikuFragment.class);
        // 演示账号的班主任（陈老师）有微信号，微信条显示出来
        Screens.waitText(tiku, "关闭");
        View icon = tiku.findViewById(R.id.weixin);
        assertTrue("微信图标没显示", icon.isShown());

        Screens.clickText(tiku, "关闭");
        // The page is laid out again after the click before visibility is read. isShown is false
        // once the icon or any of its parents is no longer visible, so hiding the whole strip also
        // satisfies it.
        Screens.layout(tiku);
        assertFalse("关了微信图标还在", icon.isShown());
        assertNull("关了“关闭”还在", Screens.findText(tiku, "关闭"));
    }
}
