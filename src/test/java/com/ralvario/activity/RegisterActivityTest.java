/*
 * Walks through registration starting from the phone number that the password-login screen passes
 * as an extra. It asks for an SMS code, rejects a five-character password, then registers with a
 * valid one, which must leave the new account logged in and close the screen. It then logs out,
 * logs in with the same phone and password on the password-login screen, and checks that asking
 * for a code to register that phone again is refused. setUp logs out first so every run starts
 * signed out.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.baseframework.tools.PreferenceUtils;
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

import stub.backend.StubBackend;

/**
 * 注册：取验证码、密码至少 6 位，注册成功即登录新账号；之后用注册的密码登录，同一手机号不能再注册
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        MyApplication.getInstance().logOut();
        // The splash test shows that agreeing stores false here, so this marks the policy as
        // already accepted before any screen opens.
        PreferenceUtils.getInstance().put("AgreementPolicy", false);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void registerLogsTheNewAccountIn() throws Exception {
        // 密码登录页的“注册”这样打开它（Jump.jumpRegisterActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("phoneStr", "13700137000");
        RegisterActivity register = Screens.open(RegisterActivity.class, intent);
        // The phoneStr extra must prefill the phone field; every later step relies on that number.
        assertEquals("13700137000", ((EditText) register.findViewById(R.id.phone)).getText().toString());
        Screens.clickText(register, "获取验证码");
        waitToast("发送验证码成功");

        // Ticked first so the failed attempt below can only be caused by the password length.
        click(register.findViewById(R.id.agreement));
        ((EditText) register.findViewById(R.id.phone_code)).setText(StubBackend.smsCode("13700137000"));
        ((EditText) register.findViewById(R.id.passwrod)).setText("12345");
        Screens.clickText(register, "注册");
        // Five characters fall below the 6–16 range named in the toast, so no login may happen.
        waitToast("请注意，密码长度为6~16位");
        assertFalse(MyApplication.getInstance().isLogin());

        ((EditText) register.findViewById(R.id.passwrod)).setText("abc123456");
        Screens.clickText(register, "注册");
        // abc123456 has nine characters, inside the range, so registering succeeds and logs in.
        waitUntil("登录", () -> MyApplication.getInstance().isLogin());
        waitToast("注册成功");
        assertEquals("13700137000", MyApplication.getInstance().getStorageUser().getPhone());
        assertTrue(register.isFinishing());

        // Logging out first makes the following password login visible as a change of isLogin.
        MyApplication.getInstance().logOut();
        PassWordLoginActivity login = Screens.open(PassWordLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PassWordLoginActivity.class).putExtra("phoneStr", "13700137000"));
        click(login.findViewById(R.id.agreement));
        ((EditText) login.findViewById(R.id.passwrod)).setText("abc123456");
        Screens.clickText(login, "登录");
        waitUntil("用注册的密码登录", () -> MyApplication.getInstance().isLogin());
        // The shown name is 学员 followed by the last four digits of the phone: 7000 for
        // 13700137000.
        assertEquals("学员7000", MyApplication.getInstance().getStorageUser().getShowName());

        // Reusing the first intent prefills the now-registered phone, so the code request must be
        // refused.
        RegisterActivity again = Screens.open(RegisterActivity.class, intent);
        Screens.clickText(again, "获取验证码");
        waitToast("该手机号已注册，请直接登录");
    }
}
