/*
 * Follows a WeChat sign-in for an account with no bound phone, from the login screen through to
 * the code screen, then checks the binding from the server side. setUp logs out and stores false
 * for the agreement preference, so the agreement has to be ticked first. After the code login, the
 * backend has recorded an appBindWx call. The loginWx helper then calls the presenter directly
 * with openIds to see which of them are bound.
 */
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
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;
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
 * 微信登录：没装微信只提示；微信号没绑手机（NOT_BOUND）时到绑手机页，用验证码登录并绑定微信；
 * 之后这个微信号登录就是绑定的账号，别的微信号还是 NOT_BOUND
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
        // setUp stored AgreementPolicy as false, so the agreement is ticked before the WeChat
        // button is tried.
        click(login.findViewById(R.id.agreement));
        Screens.clickText(login, "微信登录");
        waitToast("未安装微信");

        // 登录接口答 NOT_BOUND 时这样打开绑手机页
        Jump.jumpWXPhoneActivity(login, "wx-open-1", "wx-union-1", "微信小林", "");
        Intent intent = shadowOf(login).getNextStartedActivity();
        WXPhoneActivity phone = Robolectric.buildActivity(WXPhoneActivity.class, intent).setup().get();
        // A click with an empty phone field only shows the prompt. The second click, made after
        // the number is set, is the one that starts the code screen.
        Screens.clickText(phone, "登录");
        waitToast("请输入手机号");
        ((EditText) phone.findViewById(R.id.phone)).setText("13900139000");
        Screens.clickText(phone, "登录");
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(WXPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-open-1", next.getStringExtra("openId"));

        WXPhoneCodeActivity code = Robolectric.buildActivity(WXPhoneCodeActivity.class, next).setup().get();
        waitUntil("发出验证码", () -> StubBackend.smsCode("13900139000") != null);
        // The user is still logged out while the code screen waits for input; login happens only
        // after the code is submitted.
        assertFalse(MyApplication.getInstance().isLogin());
        ((EditText) code.findViewById(R.id.phone_code)).setText(StubBackend.smsCode("13900139000"));
        Screens.clickText(code, "登录");
        waitUntil("登录", () -> MyApplication.getInstance().isLogin());
        waitToast("登录成功");
        // 新手机号：替身新建的账号
        assertEquals("13900139000", MyApplication.getInstance().getStorageUser().getPhone());
        // The expected name ends with the new phone's last four digits.
        assertEquals("学员9000", MyApplication.getInstance().getStorageUser().getShowName());
        assertEquals("wx-open-1", Screens.waitWrite("ucapi/user/appBindWx.do").params.get("openId"));

        // 换台设备用微信登录（替身里没有微信，登录页拿到的 openId 直接交给接口）
        MyApplication.getInstance().logOut();
        assertEquals("NOT_BOUND", loginWx("wx-open-2"));
        // A bound openId answers with a token instead of an error code, and logging in with that
        // token must give the account created for the phone.
        String token = loginWx("wx-open-1");
        MyApplication.getInstance().logInToken(token);
        StorageUser user = Screens.answer("用户资料", call -> Screens.presenter().loadUserInfo(call));
        assertEquals("13900139000", user.getPhone());
    }

    /** PhoneLoginActivity.wxLogin 拿到 openId 后的登录：答 token，出错答错误码 */
    private static String loginWx(String openId) throws Exception {
        // A one-element array lets the anonymous callback hand back its value. Both onSuccess and
        // onError write to it, so the wait ends on either outcome.
        String[] answer = new String[1];
        Screens.presenter().loginWx(openId, "", new DataCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                answer[0] = token;
            }

            @Override
            public void onError(String code, String msg) {
                answer[0] = code;
            }
        });
        waitUntil("微信登录", () -> answer[0] != null);
        return answer[0];
    }
}
