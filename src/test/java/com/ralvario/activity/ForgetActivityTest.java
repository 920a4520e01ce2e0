/*
 * Walks the forgotten-password screen through its checks in order, each answered by a toast:
 * confirming before a code is requested, a wrong code, a password that is too short, and finally a
 * valid reset that closes the page. The password login screen then shows that the old password is
 * refused and the new one logs the demo user in. setUp logs out and clears the agreement flag so
 * login starts fresh. The code sent by SMS is read back from StubBackend so the test can type both
 * a wrong code and the right one.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * 忘记密码：先取验证码，验证码错了换不到安全码，新密码 6~16 位，换到安全码后重置，提示重新登录并关闭；
 * 之后新密码能登录，旧密码不行
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForgetActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        MyApplication.getInstance().logOut();
        // With the agreement not yet accepted, the login screen below needs a tap on its agreement
        // box before the login button does anything useful.
        PreferenceUtils.getInstance().put("AgreementPolicy", false);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        // 密码登录页的“忘记密码”（Jump.jumpForgetActivity(ctx, phone, true)）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class)
                .putExtra("phoneStr", Screens.DEMO_PHONE).putExtra("showLogin", true);
        ForgetActivity forget = Screens.open(ForgetActivity.class, intent);
        // The phoneStr extra is copied into the phone field, so the user does not retype it.
        assertEquals(Screens.DEMO_PHONE, ((EditText) forget.findViewById(R.id.phone)).getText().toString());
        ((EditText) forget.findViewById(R.id.passwrod)).setText("newpass123");
        Screens.clickText(forget, "确定");
        waitToast("请先获取验证码");

        Screens.clickText(forget, "获取验证码");
        waitToast("发送验证码成功");
        // The sent code is read back so that a code certain to differ can be typed first: 111111
        // if the real code is 000000, otherwise 000000.
        String code = StubBackend.smsCode(Screens.DEMO_PHONE);
        ((EditText) forget.findViewById(R.id.phone_code)).setText("000000".equals(code) ? "111111" : "000000");
        Screens.clickText(forget, "确定");
        waitToast("验证码错误");
        ((EditText) forget.findViewById(R.id.phone_code)).setText(code);
        ((EditText) forget.findViewById(R.id.passwrod)).setText("short");
        Screens.clickText(forget, "确定");
        waitToast("请注意，密码长度为6~16位");
        // A password outside 6 to 16 characters is refused and the screen stays open.
        assertFalse(forget.isFinishing());

        ((EditText) forget.findViewById(R.id.passwrod)).setText("newpass123");
        Screens.clickText(forget, "确定");
        // Finishing is awaited before the toast because the success path both shows the toast and
        // closes the page.
        waitUntil("重置后关闭", forget::isFinishing);
        waitToast("密码重置成功，请重新登录");

        PassWordLoginActivity login = Screens.open(PassWordLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PassWordLoginActivity.class).putExtra("phoneStr", Screens.DEMO_PHONE));
        click(login.findViewById(R.id.agreement));
        ((EditText) login.findViewById(R.id.passwrod)).setText("zsb123456");
        Screens.clickText(login, "登录");
        // The old password zsb123456 is now rejected and leaves nobody logged in.
        waitToast("用户名或密码错误");
        assertFalse(MyApplication.getInstance().isLogin());
        ((EditText) login.findViewById(R.id.passwrod)).setText("newpass123");
        Screens.clickText(login, "登录");
        waitUntil("新密码登录", () -> MyApplication.getInstance().isLogin());
        assertEquals(Screens.DEMO_PHONE, MyApplication.getInstance().getStorageUser().getPhone());
    }
}
