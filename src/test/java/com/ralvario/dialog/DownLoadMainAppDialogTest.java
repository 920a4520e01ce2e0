/*
 * Robolectric test of the chapter-practice jump, which either opens the entry or sends the student
 * to an app store. It runs against the stub backend, with a SettingActivity as host and a
 * MainPresenter whose view does nothing. The jump is tried three times in order. With no purchase,
 * and again with an unpaid order, it starts ChapterPracticeActivity. After the order is marked
 * paid and a store package is installed, it shows a dialog and starts nothing. That dialog's "去下载"
 * then starts a VIEW intent for the main app's market details page, bound to the store package.
 */
package com.ralvario.dialog;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.activity.ChapterPracticeActivity;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * 去主 App：购过课的学员点章节练习等入口时，弹窗引导到应用市场下载主 App，入口不打开；没购课（或下单没付）照常打开
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DownLoadMainAppDialogTest {

    private SettingActivity host;
    /**
     * Passed to every jump; its view's loading callbacks are empty, so no screen is needed to show
     * progress.
     */
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Screens.logInDemo();
        host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        presenter = new MainPresenter(new BaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void purchasedStudentIsSentToTheStore() throws Exception {
        // 没购课：入口照常打开
        Jump.jumpChapterPracticeActivity(host, presenter);
        // peek waits without taking the intent; the next line takes it, so the queue is empty
        // before the next step.
        waitUntil("打开章节练习", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(ChapterPracticeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // 下了单没付还是照常打开
        String tradeNo = Screens.placeOrder(5101);
        Jump.jumpChapterPracticeActivity(host, presenter);
        waitUntil("打开章节练习", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(ChapterPracticeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // 购过课（订单付了）：弹窗，不打开入口；“去下载”打开装着的应用市场里主 App 的详情
        StubBackend.setPaid(tradeNo);
        PackageInfo market = new PackageInfo();
        market.packageName = "com.android.vending";
        // A package named com.android.vending is installed in the shadow package manager before
        // the third jump; the store intent is later expected to target it.
        shadowOf(host.getPackageManager()).installPackage(market);
        Jump.jumpChapterPracticeActivity(host, presenter);
        waitUntil("弹窗", () -> Screens.shownDialog() != null
                && Screens.findText(Screens.shownDialog().getWindow().getDecorView(), "去下载") != null);
        // Nothing may be started while the dialog shows, which proves the entry stayed closed.
        assertNull(shadowOf(host).peekNextStartedActivity());
        Screens.clickText(Screens.shownDialog().getWindow().getDecorView(), "去下载");
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zalberex", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
