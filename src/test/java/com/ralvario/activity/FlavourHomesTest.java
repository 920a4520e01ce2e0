/*
 * Opens each flavour's main activity in turn with a plain intent and waits until its home page
 * shows a known piece of text from the backend. The subject is chosen once in setUp, before any
 * screen opens, so every home loads content for the same subject. All six screens run in one test,
 * so the first home that fails stops the checks after it.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;

import android.app.Activity;
import android.content.Intent;

import com.lorrovia.activity.PMP_MainActivity;
import com.mirevia.activity.KB_MainActivity;
import com.norviren.activity.RK_MainActivity;
import com.ralvario.MyApplication;
import com.ralvario.tools.SubjectTools;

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
 * 其他版本的主界面（Jump.jumpMainActivity 按版本打开的那个）：首页显示替身为它答的内容
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FlavourHomesTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // Set after the backend starts and before any screen is built, because the home pages ask
        // for content for the current subject as they open.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void eachMainScreenShowsItsHome() throws Exception {
        // 新版首页（ShouYeNewFragment）：首页商品里的公开课提醒
        home(MainActivity.class, "2025专升本招生政策解读");
        // MBA 首页：每日一套
        home(MBA_MainActivity.class, "MBA综合能力每日一练（数学基础）");
        // 初级会计首页：每日一套
        home(Chujikuaiji_MainActivity.class, "经济法基础每日一练（合同法律制度）");
        // 软考、PMP 首页：近期直播
        home(RK_MainActivity.class, "PMP 第7版新考纲解读");
        // The RK and PMP main screens are both expected to show the same live-broadcast title.
        home(PMP_MainActivity.class, "PMP 第7版新考纲解读");
        // 考博（旧版首页 ShouYeFragment）：公开课提醒
        home(KB_MainActivity.class, "高等数学期末冲刺公开课");
    }

    /**
     * The search runs on the decor view rather than one fragment, so text anywhere on the home
     * counts. Matching is by containment, so the expected string may be part of a longer label.
     */
    private static void home(Class<? extends Activity> main, String expected) throws Exception {
        Activity screen = Screens.open(main, new Intent(RuntimeEnvironment.getApplication(), main));
        waitTextContaining(screen.getWindow().getDecorView(), expected);
    }
}
