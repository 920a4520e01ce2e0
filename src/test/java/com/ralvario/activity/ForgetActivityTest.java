package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B5 忘记密码：先取验证码，新密码 6~16 位，换到安全码后重置，提示重新登录并关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForgetActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        MyApplication.getInstance().logOut();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void resetPassword() throws Exception {
        // 密码登录页的“忘记密码”（Jump.jumpForgetActivity(ctx, phone, true)）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class)
                .putExtra("phoneStr", Screens.DEMO_PHONE).putExtra("showLogin", true);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        assertEquals(Screens.DEMO_PHONE, ((EditText) forget.findViewById(R.id.phone)).getText().toString());
        ((EditText) forget.findViewById(R.id.phone_code)).setText("135790");
        ((EditText) forget.findViewById(R.id.passwrod)).setText("newpass123");
        click(forget.findViewById(R.id.submit));
        waitToast("请先获取验证码");

        click(forget.findViewById(R.id.send_code));
        waitToast("发送验证码成功");
        ((EditText) forget.findViewById(R.id.passwrod)).setText("short");
        click(forget.findViewById(R.id.submit));
        waitToast("请注意，密码长度为6~16位");
        assertFalse(forget.isFinishing());

        ((EditText) forget.findViewById(R.id.passwrod)).setText("newpass123");
        click(forget.findViewById(R.id.submit));
        waitUntil("重置后关闭", forget::isFinishing);
        waitToast("密码重置成功，请重新登录");
    }
}
