package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitToast;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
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
 * B3 微信登录：没装微信只提示；微信号没绑手机（NOT_BOUND）时到绑手机页，用验证码登录并绑定微信
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WXPhoneActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        MyApplication.getInstance().logOut();
        PreferenceUtils.getInstance().put("AgreementPolicy", false);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void bindPhoneAfterWeChatSignIn() throws Exception {
        // 替身里没有微信
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(login.findViewById(R.id.agreement));
        click(login.findViewById(R.id.wx_login));
        waitToast("未安装微信");

        // 登录接口答 NOT_BOUND 时这样打开绑手机页
        Jump.jumpWXPhoneActivity(login, "wx-open-1", "wx-union-1", "微信小林", "");
        Intent intent = shadowOf(login).getNextStartedActivity();
        WXPhoneActivity phone = Robolectric.buildActivity(WXPhoneActivity.class, intent).setup().get();
        click(phone.findViewById(R.id.login));
        waitToast("请输入手机号");
        ((EditText) phone.findViewById(R.id.phone)).setText("13900139000");
        click(phone.findViewById(R.id.login));
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(WXPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-open-1", next.getStringExtra("openId"));

        WXPhoneCodeActivity code = Robolectric.buildActivity(WXPhoneCodeActivity.class, next).setup().get();
        waitUntil("发出验证码", () -> StubBackend.smsCode("13900139000") != null);
        assertFalse(MyApplication.getInstance().isLogin());
        ((EditText) code.findViewById(R.id.phone_code)).setText(StubBackend.smsCode("13900139000"));
        click(code.findViewById(R.id.login));
        waitUntil("登录", () -> MyApplication.getInstance().isLogin());
        waitToast("登录成功");
        // 新手机号：替身新建的账号
        assertEquals("13900139000", MyApplication.getInstance().getStorageUser().getPhone());
        assertEquals("学员9000", MyApplication.getInstance().getStorageUser().getShowName());
    }
}
