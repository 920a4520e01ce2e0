/*
 * Drives the update dialog for a release that is not forced, starting from the settings screen's
 * check-update entry. Each test starts StubBackend and stores a checkUpdate.do answer for version
 * 101, named 1.0.1. checkUpdate opens SettingActivity, clicks the entry and waits for the dialog
 * message. The tests then press dialog buttons and read the download record that AppDownInfoHelper
 * keeps under version 101.
 */
package com.ralvario.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.SettingActivity;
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

import stub.backend.StubBackend;

/**
 * 检查更新，有不强制的新版本（1.0.1）时的更新框：“取消”关掉，“更新”开始下载；
 * 上次已下完的版本，“重试”重新下载
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UpdateDialogButtonsTest {

    /**
     * Package address in the server answer; the first test checks that the recorded download URL
     * equals it.
     */
    private static final String APK = "https://base.school.example/app/zhuanshengben-101.apk";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // The update flag "N" marks the release as not forced, and the tests rely on the dialog
        // then offering 取消 and 更新.
        StubBackend.putData("mapi/base/version/checkUpdate.do", "{\"301\": {\"name\": \"1.0.1\", \"version\": 101, "
                + "\"downloadUrl\": \"" + APK + "\", \"update\": \"N\", \"updateVersion\": 100}}");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 设置里点“检查更新”，等更新框显示 message */
    private static void checkUpdate(String message) throws Exception {
        // A fresh SettingActivity is opened on each call, so the first test can run the check a
        // second time after cancelling.
        SettingActivity screen = Screens.open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Screens.clickText(Screens.root(screen), "检查更新");
        Screens.waitDialogText(message);
    }

    @Test
    public void cancelClosesAndUpdateStartsTheDownload() throws Exception {
        checkUpdate("有新版本更新，请更新最新版（1.0.1）");
        Dialog update = Screens.dialogWith("有新版本更新，请更新最新版（1.0.1）");
        Screens.clickInDialog("取消");
        assertFalse("取消后更新框还在", update.isShowing());
        // Cancelling must leave no download record for version 101; pressing 更新 later is what
        // creates one.
        assertNull("取消了还记下载", AppDownInfoHelper.getInstance().query(101));

        checkUpdate("有新版本更新，请更新最新版（1.0.1）");
        Screens.clickInDialog("更新");
        Screens.waitDialogText("正在更新，请稍等（1.0.1）");
        // The record is read only after the in-progress message appears.
        AppDownloadInfo download = AppDownInfoHelper.getInstance().query(101);
        assertNotNull("没开始下载", download);
        assertEquals(APK, download.getUrl());
    }

    @Test
    public void retryDownloadsAFinishedVersionAgain() throws Exception {
        AppDownloadInfo done = new AppDownloadInfo();
        done.setVersion(101);
        done.setUrl(APK);
        done.setPath(RuntimeEnvironment.getApplication().getFilesDir() + "/update/app.apk");
        // Status 2 is the value UpdateEngineTest waits for when a download completes, so the check
        // finds version 101 already downloaded and offers 重试.
        done.setStatus(2);
        AppDownInfoHelper.getInstance().instarOrupdate(done, 100);

        checkUpdate("下载完成，请安装最新版（1.0.1）");
        Screens.clickInDialog("重试");
        Screens.waitDialogText("正在更新，请稍等（1.0.1）");
        // Retrying resets the stored status of the same record to 0.
        assertEquals(0, AppDownInfoHelper.getInstance().query(101).getStatus());
    }
}
