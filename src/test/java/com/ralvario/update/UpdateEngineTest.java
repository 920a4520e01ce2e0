package com.ralvario.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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
        Screens.waitUntil("提示已是最新版本", () -> Screens.dialogWith("已经是最新版本") instanceof TitleDialog);
        Dialog newest = Screens.dialogWith("已经是最新版本");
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
        UpdateDialog[] shown = new UpdateDialog[1];
        Screens.waitUntil("弹更新框", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof UpdateDialog && d.isShowing()) {
                    shown[0] = (UpdateDialog) d;
                }
            }
            return shown[0] != null;
        });
        UpdateDialog update = shown[0];
        assertTrue("没有弹更新框", update != null);
        View root = update.getWindow().getDecorView();
        assertTrue(Screens.findText(root, "有重大更新，请更新最新版（1.0.1）") != null);
        assertEquals(View.GONE, root.findViewById(R.id.btn_negative).getVisibility());
        update.onBackPressed();
        Screens.idle();
        assertTrue("强制更新不能取消", update.isShowing());
    }
}
