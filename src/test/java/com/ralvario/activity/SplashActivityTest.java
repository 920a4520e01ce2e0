/*
 * Launches the splash screen as the launcher would and drives the agreement-policy dialog it shows
 * on first open. Agreeing closes the dialog, stores false under AgreementPolicy, starts the
 * welcome screen and caches the splash banner under welcome_data. Refusing once only swaps the
 * dialog's title for a reassurance. Refusing again finishes the splash without starting anything
 * and leaves the preference at its default.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.dialog.AgreementPolicyDialog;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 启动：第一次打开先弹协议框；同意后记下同意、缓存启动页广告（广告位 187）并进欢迎页；拒绝两次关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void agreeingCachesTheSplashBannerAndOpensWelcome() throws Exception {
        // 选过科目的用户才请求启动页广告
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // setup runs create, start and resume, so the policy dialog is already up when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent()).setup().get();

        // The most recent dialog must be the policy dialog, and it must be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementPolicyDialog);
        assertTrue(dialog.isShowing());
        Screens.clickText(dialog.getWindow().getDecorView(), "同意");

        Screens.waitUntil("启动页关闭", splash::isFinishing);
        assertFalse(dialog.isShowing());
        // Read with a default of true, so only a stored false passes; false records the consent.
        assertEquals(false, PreferenceUtils.getInstance().get("AgreementPolicy", true));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The cached banner must contain its title and the target string returned with it.
        String cached = (String) PreferenceUtils.getInstance().get("welcome_data", "");
        assertTrue(cached, cached.contains("专升本备考季 全程陪跑"));
        assertTrue(cached, cached.contains("zhibo:5001"));
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        Screens.clickText(dialog.getWindow().getDecorView(), "不同意");
        // 第一次拒绝只换成劝说的话
        assertTrue(dialog.isShowing());
        assertEquals("别担心", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertFalse(splash.isFinishing());

        Screens.clickText(dialog.getWindow().getDecorView(), "不同意");
        Screens.waitUntil("启动页关闭", splash::isFinishing);
        assertFalse(dialog.isShowing());
        // No activity was started, unlike the agreeing path, which opened the welcome screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Still reads as the default true, so refusing records no consent.
        assertEquals(true, PreferenceUtils.getInstance().get("AgreementPolicy", true));
    }

    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // ACTION_MAIN with CATEGORY_LAUNCHER matches a launcher start, and setClass points the
        // intent at the splash screen explicitly.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class);
    }
}
