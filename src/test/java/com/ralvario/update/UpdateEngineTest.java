package com.ralvario.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.SettingActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/**
 * A7 检查更新：设置里点“检查更新”。替身答的版本（100）不比本机新时提示已是最新版本；
 * 答了强制更新时弹更新框，没有取消按钮，返回键也关不掉
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UpdateEngineTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void manualCheckSaysNewestWhenServerHasNoNewerVersion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        screen.findViewById(R.id.version_update).performClick();
        TitleDialog newest = null;
        long end = System.currentTimeMillis() + 10000;
        while (newest == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof TitleDialog && d.isShowing() && has(d.getWindow().getDecorView(), "已经是最新版本")) {
                    newest = (TitleDialog) d;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("没有提示已是最新版本", newest != null);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("不该弹更新框", d instanceof UpdateDialog && d.isShowing());
        }
    }

    @Test
    public void forcedUpdateCannotBeCancelled() throws Exception {
        StubBackend.putData("mapi/base/version/checkUpdate.do", "{\"301\": {\"name\": \"1.0.1\", \"version\": 101, "
                + "\"downloadUrl\": \"https://base.school.example/app/zhuanshengben-101.apk\", \"update\": \"Y\", \"updateVersion\": 101}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        screen.findViewById(R.id.version_update).performClick();
        UpdateDialog update = null;
        long end = System.currentTimeMillis() + 10000;
        while (update == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof UpdateDialog && d.isShowing()) {
                    update = (UpdateDialog) d;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("没有弹更新框", update != null);
        View root = update.getWindow().getDecorView();
        assertTrue(has(root, "有重大更新，请更新最新版（1.0.1）"));
        assertEquals(View.GONE, root.findViewById(R.id.btn_negative).getVisibility());
        update.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("强制更新不能取消", update.isShowing());
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
