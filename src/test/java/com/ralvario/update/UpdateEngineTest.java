/*
 * Covers the check-update flow from settings for three cases: no newer version, a forced release
 * whose package StubBackend serves, and a forced release whose package URL it does not have.
 * release stores the checkUpdate.do answer and clicks the entry, and updateDialog polls the shown
 * dialogs until an UpdateDialog is visible. download presses the update button and then calls
 * RetrofitDownLoad with the path and URL from the record AppDownInfoHelper created. That call does
 * the transfer the scheduled job would otherwise do. Completion and failure are then observed
 * through the record's status.
 */
package com.ralvario.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.baseframework.download.RetrofitDownLoad;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.SettingActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.AppDownInfoHelper;
import com.ralvario.info.AppDownloadInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stub.backend.StubBackend;

/**
 * 检查更新：设置里点“检查更新”。替身答的版本（100）不比本机新时提示已是最新版本；
 * 发布了强制更新时弹更新框，没有取消按钮，返回键也关不掉，“立即更新”下到替身上的安装包并打开安装；
 * 安装包的地址替身上没有时（HTTP 404）显示下载错误
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UpdateEngineTest {

    /**
     * The package at this URL is served by StubBackend, and the downloaded bytes are compared with
     * its file under stubs/backend/data.
     */
    private static final String APK = "https://base.school.example/app/zhuanshengben.apk";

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
        // No checkUpdate.do data is stored here, so StubBackend's default answer is used; the test
        // expects it to produce the already-newest dialog.
        SettingActivity screen = Screens.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));

        Screens.clickText(screen, "检查更新");
        Screens.waitUntil("提示已是最新版本", () -> Screens.dialogWith("已经是最新版本") instanceof TitleDialog);
        // Every dialog shown during the test is scanned, so any UpdateDialog still visible fails
        // the test.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("不该弹更新框", d instanceof UpdateDialog && d.isShowing());
        }
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndDownloadsTheApk() throws Exception {
        SettingActivity screen = release(APK);
        UpdateDialog update = updateDialog();
        View root = update.getWindow().getDecorView();
        assertTrue(Screens.findText(root, "有重大更新，请更新最新版（1.0.1）") != null);
        // A forced update hides the negative button.
        assertEquals(View.GONE, root.findViewById(R.id.btn_negative).getVisibility());
        update.onBackPressed();
        // Lets any dismissal posted to the main looper run before isShowing is checked, so a
        // pending close would be caught.
        Screens.idle();
        assertTrue("强制更新不能取消", update.isShowing());

        AppDownloadInfo info = download(root);
        // Status 2 marks a finished download, and status 3 a failed one below.
        Screens.waitUntil("下载完成", () -> AppDownInfoHelper.getInstance().query(101).getStatus() == 2);
        // Compares byte for byte the file StubBackend serves with the file written to the record's
        // path.
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/data/base/app/zhuanshengben.apk").toPath()),
                Files.readAllBytes(new File(info.getPath()).toPath()));
        // After completion the app starts an installer intent, which waitStarted returns from the
        // screen.
        Intent install = Screens.waitStarted(screen);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void apkTheServerDoesNotHaveIsADownloadError() throws Exception {
        // StubBackend has no file at this URL, so the transfer fails with HTTP 404.
        release("https://base.school.example/app/zhuanshengben-101.apk");
        View root = updateDialog().getWindow().getDecorView();
        download(root);
        Screens.waitUntil("下载失败", () -> AppDownInfoHelper.getInstance().query(101).getStatus() == 3);
        Screens.waitText(root, "下载错误，请重新下载最新版（1.0.1）");
    }

    /** 发布 1.0.1（强制更新，安装包在 url），在设置里点“检查更新” */
    private static SettingActivity release(String url) throws Exception {
        // 版本发布是后台的数据，不是哪个请求写下的
        StubBackend.putData("mapi/base/version/checkUpdate.do", "{\"301\": {\"name\": \"1.0.1\", \"version\": 101, "
                + "\"downloadUrl\": \"" + url + "\", \"update\": \"Y\", \"updateVersion\": 101}}");
        SettingActivity screen = Screens.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Screens.clickText(screen, "检查更新");
        return screen;
    }

    private static UpdateDialog updateDialog() throws Exception {
        // A one-element array lets the lambda hand back the dialog it finds, because captured
        // locals must be effectively final.
        UpdateDialog[] shown = new UpdateDialog[1];
        Screens.waitUntil("弹更新框", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // If several visible UpdateDialogs exist, the last one in the shown list wins.
                if (d instanceof UpdateDialog && d.isShowing()) {
                    shown[0] = (UpdateDialog) d;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** 点“立即更新”，下载服务照它收到的活下载（JobScheduler 在测试里不跑） */
    private static AppDownloadInfo download(View root) throws Exception {
        // The click creates the record for version 101 that is read next; without it, info would
        // be null and the next line would throw.
        Screens.clickText(root, "更新");
        AppDownloadInfo info = AppDownInfoHelper.getInstance().query(101);
        // Uses the path and URL exactly as the app stored them, so the file lands where the
        // completion check and the installer look.
        RetrofitDownLoad.getInstance().downLoad(info.getPath(), info.getUrl());
        return info;
    }
}
