/*
 * Logs out from settings while ZiKao_MainActivity stays open, and checks that its 我的 page reacts.
 * setUp selects a subject and logs in the demo user. The test keeps the name TextView found before
 * logout and polls until that same view reads 未登录. It also checks that the scan button goes from
 * visible to gone.
 */
package com.zenbetia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.SettingActivity;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 退出登录：设置里退出后，回到我的页，头部不再显示用户，显示“未登录”，扫一扫收起
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LogOutTabsJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void myPageForgetsTheUserAfterLogOut() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        Screens.clickTab(main, "我的");
        // The view reference is kept, so the later check reads the same view the page showed
        // before logout.
        TextView name = Screens.waitText(main, "小林同学");
        assertEquals(View.VISIBLE, main.findViewById(R.id.scan).getVisibility());

        // 我的页的“设置”打开它（Jump.to）
        SettingActivity setting = Screens.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Screens.clickText(setting.getWindow().getDecorView(), "退出登录");
        // Logout asks for confirmation in a dialog; the logout toast is awaited only after 确定 is
        // pressed.
        Screens.clickText(Screens.shownDialog().getWindow().getDecorView(), "确定");
        Screens.waitToast("退出成功");

        Screens.waitUntil("我的页显示未登录", () -> "未登录".contentEquals(name.getText()));
        // The scan button that was visible while logged in must now be gone.
        assertEquals(View.GONE, main.findViewById(R.id.scan).getVisibility());
    }
}
