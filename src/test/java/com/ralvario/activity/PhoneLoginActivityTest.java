/*
 * Covers the login entry points with the user logged out and the agreement already accepted.
 * One-tap login starts from a settings screen and must hand over to the phone login screen. SMS
 * login must refuse while the agreement box is unticked, reject a wrong code and accept the code
 * the backend issued. Password login must reject a wrong password and log in with the right one.
 * Activities are built directly with Robolectric, and each next screen is read from the
 * started-activity queue; the test builds a screen itself from that intent when it needs to
 * continue.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.DEMO_PHONE;
import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.LoginTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * 一键登录（替身里运营商不可用，退回登录页）；手机号登录：验证码登录、密码登录
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PhoneLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        MyApplication.getInstance().logOut();
        // 已同意过用户协议和隐私政策（启动页）
        PreferenceUtils.getInstance().put("AgreementPolicy", false);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void oneTapLoginFallsBackToThePhoneLoginScreen() throws Exception {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new LoginTools().toLogin(host, true);
        waitUntil("打开登录页", () -> {
            // peek leaves the intent queued, so every poll sees the same started activity once it
            // exists.
            Intent next = shadowOf(host).peekNextStartedActivity();
            return next != null && PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Falling back to the login screen must not log anyone in.
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("phoneStr", "")).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(DEMO_PHONE);
        // 没勾选协议不能登录
        Screens.clickText(login, "登录");
        waitToast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
        click(login.findViewById(R.id.agreement));
        Screens.clickText(login, "登录");
        // getNextStartedActivity takes the intent off the queue. The code screen is then built
        // from that same intent, which carries the number the code is sent to.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneCodeActivity.class.getName(), next.getComponent().getClassName());

        // 打开就发验证码
        PhoneCodeActivity code = Robolectric.buildActivity(PhoneCodeActivity.class, next).setup().get();
        waitUntil("发出验证码", () -> StubBackend.smsCode(DEMO_PHONE) != null);
        ((EditText) code.findViewById(R.id.phone_code)).setText("000000".equals(StubBackend.smsCode(DEMO_PHONE)) ? "111111" : "000000");
        Screens.clickText(code, "登录");
        waitToast("验证码错误");
        assertFalse(MyApplication.getInstance().isLogin());

        ((EditText) code.findViewById(R.id.phone_code)).setText(StubBackend.smsCode(DEMO_PHONE));
        Screens.clickText(code, "登录");
        waitUntil("登录", () -> MyApplication.getInstance().isLogin());
        waitToast("登录成功");
        // After login the display name and the phone are read from the stored user.
        assertEquals("小林同学", MyApplication.getInstance().getStorageUser().getShowName());
        assertEquals(DEMO_PHONE, MyApplication.getInstance().getStorageUser().getPhone());
    }

    @Test
    public void passwordLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordLoginActivity.class).putExtra("phoneStr", DEMO_PHONE);
        // phoneStr prefills the account field, as the next line checks.
        PassWordLoginActivity login = Robolectric.buildActivity(PassWordLoginActivity.class, intent).setup().get();
        assertEquals(DEMO_PHONE, ((EditText) login.findViewById(R.id.account)).getText().toString());
        click(login.findViewById(R.id.agreement));
        ((EditText) login.findViewById(R.id.passwrod)).setText("wrong123");
        Screens.clickText(login, "登录");
        waitToast("用户名或密码错误");
        assertFalse(MyApplication.getInstance().isLogin());

        ((EditText) login.findViewById(R.id.passwrod)).setText("zsb123456");
        Screens.clickText(login, "登录");
        // A successful password login finishes the screen, and login state is asserted only after
        // that.
        waitUntil("登录后关闭登录页", login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("小林同学", MyApplication.getInstance().getStorageUser().getShowName());
    }
}
