/*
 * Opens the remaining tabs of the other flavours' main screens, and a few standalone screens, the
 * way their callers do, then waits for content that the backend serves. Each test takes one of two
 * paths. In the first, it builds a main activity directly and switches pages through tab, which
 * clicks a bottom tab label and then polls the fragment manager through fragmentView. In the
 * second, it starts from a bare caller activity, lets Jump launch the next screen, and opens the
 * intent that waitStarted returns. setUp starts the backend and picks one subject before every
 * test, and tearDown stops it. Tests that need account-bound data log in first.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.open;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrovia.activity.PMP_JinQiActivity;
import com.lorrovia.activity.PMP_MainActivity;
import com.lorrovia.activity.PMP_TikuActivity;
import com.lorrovia.fragment.PMP_FaXianFragment;
import com.lorrovia.fragment.PMP_KeChengFragment;
import com.lorrovia.fragment.PMP_TikuTikuFragment;
import com.lorrovia.fragment.PmHomeFragment;
import com.mirevia.activity.KB_MainActivity;
import com.mirevia.fragment.KB_XuanKeFragment;
import com.norviren.activity.HomeNoSubjectActivity;
import com.norviren.activity.RK_MainActivity;
import com.norviren.fragment.RK_FaXianFragment;
import com.norviren.fragment.RK_HomeTouTiaoFragment;
import com.norviren.fragment.RK_TikuTikuFragment;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_WoDeWxMiniHuoDongActivity;
import com.zenbetia.fragment.ZiKao_WoDeWxMiniTiKuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 其他版本主界面的其余页卡和几个单独的界面：按调用方的方式打开、切到页卡，显示替身为它答的内容
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OtherFlavourScreensTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // The subject is chosen before any screen opens, so the subject-bound lists asserted below
        // (knowledge trees and video courses) load for this subject.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void pmpTabs() throws Exception {
        // 创造营的地址要登录后才取得到
        logInDemo();
        PMP_MainActivity main = open(PMP_MainActivity.class, new Intent(app(), PMP_MainActivity.class));
        // 选课中心：直播课栏
        waitText(tab(main, "选课中心", PMP_KeChengFragment.class), "PMP 全程班（2027年3月考期）");
        // 创造营：网页打开 fudao.do 给的地址
        View pm = tab(main, "创造营", PmHomeFragment.class);
        // The layout holds the SDK web view, and its getView() returns the platform WebView
        // beneath it. Only that platform view has a Robolectric shadow that records the last
        // loaded URL.
        com.tencent.smtt.sdk.WebView x5 = pm.findViewById(R.id.webView);
        WebView web = (WebView) x5.getView();
        // This is polled rather than asserted once, because the address reaches the page through a
        // request made after the tab opens.
        waitUntil("创造营网页", () -> "https://m.school.example/pmp/chuangzaoying.html".equals(shadowOf(web).getLastLoadedUrl()));
        // 发现：小程序列表
        waitText(tab(main, "发现", PMP_FaXianFragment.class), "专升本刷题");
    }

    @Test
    public void pmpTiku() throws Exception {
        logInDemo();
        // 如同“我的”页进题库
        Activity from = caller();
        Jump.jumpPMP_TikuActivity(from, 0);
        // waitStarted hands back the intent Jump started from the caller, so the screen opens with
        // exactly the extras Jump put in.
        PMP_TikuActivity tiku = open(PMP_TikuActivity.class, waitStarted(from));
        // 题库栏：本科目（高等数学）知识点树第一个根下的章
        waitText(fragmentView(tiku, PMP_TikuTikuFragment.class), "第一章 函数、极限与连续");
    }

    @Test
    public void rkTabs() throws Exception {
        logInDemo();
        RK_MainActivity main = open(RK_MainActivity.class, new Intent(app(), RK_MainActivity.class));
        waitText(tab(main, "题库", RK_TikuTikuFragment.class), "第一章 函数、极限与连续");
        waitText(tab(main, "考试头条", RK_HomeTouTiaoFragment.class), "2026年下半年软考成绩查询时间公布");
        waitText(tab(main, "发现", RK_FaXianFragment.class), "专升本刷题");
    }

    @Test
    public void kbXuanKe() throws Exception {
        // No login happens here, so the asserted course list must appear for a logged-out user.
        KB_MainActivity main = open(KB_MainActivity.class, new Intent(app(), KB_MainActivity.class));
        waitText(tab(main, "选课", KB_XuanKeFragment.class), "考博英语阅读理解精讲班");
    }

    @Test
    public void pmpJinQi() throws Exception {
        // 如同软考 / PMP 首页近期直播的“更多”
        Activity from = caller();
        Jump.to(from, PMP_JinQiActivity.class);
        PMP_JinQiActivity jinQi = open(PMP_JinQiActivity.class, waitStarted(from));
        waitText(jinQi, "敏捷项目管理实战");
        // VIP 回放栏
        waitText(jinQi, "PMP 十大知识领域精讲");
    }

    @Test
    public void homeNoSubject() throws Exception {
        HomeNoSubjectActivity home = open(HomeNoSubjectActivity.class, new Intent(app(), HomeNoSubjectActivity.class));
        // 一档科目下，所选科目的视频课
        waitText(home, "信息系统项目管理师论文写作");
    }

    @Test
    public void wxMiniTiKu() throws Exception {
        logInDemo();
        Activity from = caller();
        Jump.jumpWoDeWxMiniHuoDongActivity(from, 1);
        ZiKao_WoDeWxMiniHuoDongActivity mine = open(ZiKao_WoDeWxMiniHuoDongActivity.class, waitStarted(from));
        // 我的题库：第一个题库（每日一练）的试卷
        waitText(fragmentView(mine, ZiKao_WoDeWxMiniTiKuFragment.class), "每日一练：极限与函数");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** 调用方界面（Jump 从它启动下一个界面） */
    private static Activity caller() {
        // A bare platform Activity is opened only to give Jump a real activity to start from. The
        // tests then read the started intent off it instead of letting it launch anything.
        return open(Activity.class, new Intent(app(), Activity.class));
    }

    /** 点底部页卡 name，返回这一页的视图 */
    private static View tab(FragmentActivity main, String name, Class<? extends Fragment> page) throws Exception {
        // The label is searched only inside the tab layout, so the same text elsewhere on the
        // screen can't be clicked by mistake. waitText also waits until the label exists.
        click(waitText(main.findViewById(R.id.tablayout), name));
        return fragmentView(main, page);
    }

    /**
     * Polls until a fragment of exactly the given class has a created view, then returns that
     * view. Subclasses don't match, because the comparison is getClass() ==. A one-element array
     * carries the result out of the lambda, since a lambda can only capture effectively final
     * locals. The loop doesn't stop at the first hit, so if several matching fragments have views,
     * the last one in the manager's list wins. The class's simple name labels the wait.
     */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> page) throws Exception {
        final View[] found = new View[1];
        waitUntil(page.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
