/*
 * Walks the profile screen through three edits, then asks the server for the user's data to
 * confirm they were stored. Each edit is made on a child screen that the profile screen starts.
 * The test takes that Intent from the profile's started-activity queue, opens it through
 * Screens.open, and waits for the child screen to finish. The same session is used throughout, so
 * the final loadUserInfo call and the reopened school card both read the account as the earlier
 * steps changed it.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.StorageUser;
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
 * 个人资料：学员看得到学籍、学习计划；改昵称、换绑手机（验证码发到新手机号）、填学籍的真实姓名，
 * 服务器的用户资料（loadUserInfo）随之改变，学籍读回的是存的
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserInformationActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void profileEditsAreWhatTheServerShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class);
        UserInformationActivity info = Screens.open(UserInformationActivity.class, intent);
        assertEquals("小林同学", ((TextView) info.findViewById(R.id.nickName)).getText().toString());
        // 演示账号报了高等数学的班，是学员（不论当前科目）：显示学籍、学习计划
        waitUntil("学籍、学习计划", () -> info.findViewById(R.id.school_roll).getVisibility() == View.VISIBLE
                && info.findViewById(R.id.study_plan).getVisibility() == View.VISIBLE);

        Screens.clickText(info, "昵称");
        // getNextStartedActivity removes the Intent from the queue, so each later click's Intent
        // is the one read after that click.
        Intent nickIntent = shadowOf(info).getNextStartedActivity();
        ChangeNickNameActivity nick = Screens.open(ChangeNickNameActivity.class, nickIntent);
        ((EditText) nick.findViewById(R.id.nickName)).setText("专升本小林");
        // 标题栏右边的“保存”
        Screens.clickText(nick.getWindow().getDecorView(), "保存");
        waitUntil("保存后关闭", nick::isFinishing);

        Screens.clickText(info, "手机号");
        ChangePhoneActivity phone = Screens.open(ChangePhoneActivity.class, shadowOf(info).getNextStartedActivity());
        ((EditText) phone.findViewById(R.id.phone)).setText("13600136000");
        Screens.clickText(phone, "获取验证码");
        Screens.waitToast("发送验证码成功");
        ((EditText) phone.findViewById(R.id.phone_code)).setText(StubBackend.smsCode("13600136000"));
        Screens.clickText(phone.getWindow().getDecorView(), "保存");
        waitUntil("换绑后关闭", phone::isFinishing);
        Screens.waitToast("修改成功");

        Screens.clickText(info, "学籍");
        SchoolCardActivity card = Screens.open(SchoolCardActivity.class, shadowOf(info).getNextStartedActivity());
        EditText realName = card.findViewById(R.id.school_real_name);
        // The name field is filled after the screen opens, so the test waits for the loaded value
        // before overwriting it.
        waitUntil("读到学籍", () -> "张三".equals(realName.getText().toString()));
        realName.setText("林小晓");
        Screens.clickText(card, "保存");
        waitUntil("保存后关闭", card::isFinishing);

        // 服务器的资料
        StorageUser user = Screens.answer("用户资料", call -> Screens.presenter().loadUserInfo(call));
        assertEquals("专升本小林", user.getNickName());
        assertEquals("13600136000", user.getPhone());
        assertEquals("林小晓", user.getRealName());

        // 换绑后还是登录着的，学籍读回的是存的
        SchoolCardActivity cardAgain = Screens.open(SchoolCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchoolCardActivity.class));
        waitUntil("读回学籍", () -> "林小晓".equals(((EditText) cardAgain.findViewById(R.id.school_real_name)).getText().toString()));
    }
}
