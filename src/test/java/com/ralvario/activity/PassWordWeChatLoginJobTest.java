/*
 * Checks that WeChat sign-in on the password login screen asks for the agreement first. Once the
 * user agrees, it must not fall back to the account and password typed into the form. The test
 * fills both fields, ticks the agreement box, taps WeChat sign-in and accepts the dialog. It then
 * waits for the not-installed toast and confirms that nobody is logged in.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 密码登录页的微信登录：还没同意过协议时先弹协议框，同意后走微信登录（这里没装微信，只提示），
 * 不拿框里填的账号密码登录
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PassWordWeChatLoginJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // The user is logged out first, so the final isLogin check can only be true if this flow
        // logs in.
        MyApplication.getInstance().logOut();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void agreeingStartsTheWeChatSignIn() throws Exception {
        PassWordLoginActivity login = Screens.open(PassWordLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PassWordLoginActivity.class));
        ((EditText) login.findViewById(R.id.account)).setText(Screens.DEMO_PHONE);
        ((EditText) login.findViewById(R.id.passwrod)).setText("zsb123456");
        Screens.click(login.findViewById(R.id.agreement));
        Screens.clickText(login, "微信登录");
        Screens.click(Screens.waitDialogText("同意"));
        Screens.waitToast("未安装微信");
        // Half a second of settling gives any late login reply time to arrive before the check.
        Screens.settle(500);
        assertFalse(MyApplication.getInstance().isLogin());
    }
}
