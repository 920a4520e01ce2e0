package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.base.greendao.GreenDaoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * B6 个人资料：显示账号资料，改昵称后存到服务器和本地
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
    public void changeNickName() throws Exception {
        UserInformationActivity info = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        assertEquals("小林同学", ((TextView) info.findViewById(R.id.nickName)).getText().toString());
        assertEquals(Screens.DEMO_PHONE, ((TextView) info.findViewById(R.id.phone)).getText().toString());
        // 打开时向服务器取一次最新资料
        waitUntil("取到资料", () -> "林晓".equals(MyApplication.getInstance().getStorageUser().getRealName()));

        click(info.findViewById(R.id.nickName_ll));
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals("小林同学", intent.getStringExtra("nickName"));
        ChangeNickNameActivity change = Robolectric.buildActivity(ChangeNickNameActivity.class, intent).setup().get();
        EditText name = change.findViewById(R.id.nickName);
        assertEquals("小林同学", name.getText().toString());
        name.setText("专升本小林");
        Screens.clickText(change.getWindow().getDecorView(), "保存");
        waitUntil("保存后关闭", change::isFinishing);

        StubBackend.Write saved = null;
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.equals("ucapi/user/saveUserInfo.do")) {
                saved = w;
            }
        }
        assertNotNull("资料没存到服务器", saved);
        assertEquals("专升本小林", saved.params.get("nickName"));
        assertEquals(Screens.DEMO_PHONE, saved.phone);
        assertEquals("专升本小林", GreenDaoManager.getInstance().getDaoMaster().newSession().getStorageUserDao()
                .loadAll().get(0).getNickName());
    }
}
