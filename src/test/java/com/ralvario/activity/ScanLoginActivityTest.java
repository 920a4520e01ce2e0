/*
 * Feeds scanned texts to the scan-login confirmation screen through the same jump the scanner
 * result uses, then checks what confirming does for each kind of text. A LOGIN_TOKEN code
 * confirmed by a logged-in user just closes the screen. Any other text shows an error toast and
 * leaves Login without effect. A TEST_LOGIN_TOKEN code carrying a backend token logs this app in
 * with that token and its user.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScan;
import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.activity.jump.Jump;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * 扫码登录：LOGIN_TOKEN 码确认后让另一台设备登录，TEST_LOGIN_TOKEN 码让本应用登录，别的码只提示
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ScanLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 扫到 text 后的确认页（扫码结果这样打开它：Jump.jumpScanLoginActivity） */
    private static ScanLoginActivity scanned(String text) {
        // The settings screen only serves as the context the jump starts from; the intent it
        // started is read back below.
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jump.jumpScanLoginActivity(host, new HmsScan(text));
        // getNextStartedActivity consumes the intent, so each call to scanned builds its own host.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ScanLoginActivity.class, intent).setup().get();
    }

    @Test
    public void scanCodes() throws Exception {
        Screens.logInDemo();
        ScanLoginActivity web = scanned("LOGIN_TOKEN:pc-7f3a9c");
        Screens.clickText(web, "登录");
        waitUntil("确认后关闭", web::isFinishing);

        ScanLoginActivity wrong = scanned("https://www.school.example/");
        waitToast("扫码错误,请选择正确的登录码进行登录");
        Screens.clickText(wrong, "登录");
        // With an unrecognised code, pressing Login must leave the screen open.
        assertFalse(wrong.isFinishing());

        // Logged out so that the login checked below can come only from the scanned token.
        MyApplication.getInstance().logOut();
        // The backend issues a token for the demo phone; the app must adopt exactly this token
        // after the TEST_LOGIN_TOKEN prefix.
        String token = StubBackend.logIn(Screens.DEMO_PHONE);
        ScanLoginActivity self = scanned("TEST_LOGIN_TOKEN:" + token);
        Screens.clickText(self, "登录");
        waitUntil("本应用登录", self::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(token, MyApplication.getInstance().getToken());
        assertEquals("小林同学", MyApplication.getInstance().getStorageUser().getShowName());
    }
}
