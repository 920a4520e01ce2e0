/*
 * Robolectric test that the main screen's ad dialog shows once per day for a student. After user
 * 10001 logs in and 高等数学 is selected, building ZiKao_MainActivity must show one GuangGaoDialog and
 * store today's date under the preference key "10001guanggao". The dialogs are then dismissed and
 * the main screen is built again with the same intent. After a fixed settle time, the count of ad
 * dialogs shown must still be 1.
 */
package com.ralvario.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.info.StorageUser;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stub.backend.StubBackend;

/**
 * 主界面的广告弹窗（广告位 180）：本科目的学员一天只弹一次
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GuangGaoDialogTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void studentSeesTheAdOncePerDay() throws Exception {
        // 13800138000 报了高等数学的班，是它的学员（替身数据 ucapi/user/isStudent.do.json）
        MyApplication.getInstance().logInToken(StubBackend.logIn("13800138000"));
        StorageUser user = new StorageUser();
        user.setId(10001);
        user.setPhone("13800138000");
        user.setShowName("小林同学");
        MyApplication.getInstance().logInUser(user);
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class);

        Robolectric.buildActivity(ZiKao_MainActivity.class, intent).setup();
        Screens.waitUntil("广告框", () -> ads() > 0);
        assertEquals("第一次进主界面弹广告", 1, ads());
        // Formatted as yyyy-MM-dd, the form expected under the key built from user id 10001
        // followed by "guanggao".
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, PreferenceUtils.getInstance().get("10001guanggao", ""));
        // Dismissed dialogs stay in the shown list, so ads() still counts the first ad and the
        // later check expects 1, not 0.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }

        // 同一天再进主界面
        Robolectric.buildActivity(ZiKao_MainActivity.class, intent).setup();
        // A second ad cannot be waited for by its absence, so the test lets 3000 ms pass before
        // counting.
        Screens.settle(3000);
        assertEquals("同一天不再弹", 1, ads());
    }

    /** 弹过的广告框个数 */
    private static int ads() {
        // Counts every GuangGaoDialog shown so far, including dismissed ones, since it does not
        // check isShowing.
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof GuangGaoDialog) {
                n++;
            }
        }
        return n;
    }
}
