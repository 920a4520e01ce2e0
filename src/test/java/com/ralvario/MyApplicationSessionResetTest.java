/*
 * Logs the demo user in, then logs the same phone in again through StubBackend to get a different
 * token. It then starts AboutActivity, whose startup request is answered with NOT_LOGON for the
 * old token. The test waits for the app to drop its login and checks each place login is kept: the
 * StorageUser, the token preference, the StorageUser table and the toast.
 */
package com.ralvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.activity.AboutActivity;
import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * token 失效：同一手机号在别处登录后，这台设备的 token 作废，服务器答 NOT_LOGON，界面收到 ResetAccount，
 * 清掉本地登录并提示
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyApplicationSessionResetTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void notLogonAnswerLogsTheUserOut() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Screens.logInDemo();
        String mine = app.getToken();
        // 同一账号在另一台设备上登录
        String other = StubBackend.logIn(Screens.DEMO_PHONE);
        // Distinct tokens show the second login issued a new one, leaving this device holding the
        // stale token.
        assertNotEquals(mine, other);
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // 回到前台的检查（未签协议等）要登录，替身答 NOT_LOGON
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        Robolectric.buildActivity(AboutActivity.class, intent).setup();

        Screens.waitUntil("退出登录", () -> !app.isLogin());
        // After isLogin turns false, idle runs what is still queued, so the stored state and the
        // toast are checked only once that work has finished.
        Screens.idle();
        assertFalse("还是登录状态", app.isLogin());
        assertNull(app.getStorageUser());
        assertEquals("", PreferenceUtils.getInstance().get("token", ""));
        assertEquals(0, GreenDaoManager.getInstance().getDaoMaster().newSession().getStorageUserDao().loadAll().size());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
