/*
 * Robolectric test that drives the study-materials screen against a stub backend started for each
 * test. It waits for the enrolled course to expand into its lesson materials, then taps "下载" on
 * two rows. Each tap must store a download record, keyed by the material id, that holds that
 * material's own file URL. The first record is checked in its waiting state (status 0). The second
 * is pushed through the test kit's download runner until its status reads 2.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 我的资料：直播资料按课程、课次列出，点一份资料的“下载”取它的下载地址并记下下载，下到那份文件
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WoDeStudyDataActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend must be up before login and enrolment, because both calls go to it; the
        // enrolment gives the screen its course to list.
        Screens.startBackend();
        Screens.logInDemo();
        Screens.enrolDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void listsLiveMaterialsAndQueuesADownload() throws Exception {
        // 题库中心的“资料”这样打开它（Jump.to）
        WoDeStudyDataActivity screen = Robolectric.buildActivity(WoDeStudyDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WoDeStudyDataActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        // 只有一门课时自动展开到各课次的资料
        Screens.waitText(root, "高等数学直播精讲班");
        Screens.waitText(root, "第一讲 函数与极限");

        // The parent of the title text serves as the row, so the "下载" click and the later wait for
        // "等待" stay inside this material and cannot hit another row's button with the same text.
        View row = (View) Screens.waitText(root, "函数与极限讲义").getParent();
        Screens.clickText(row, "下载");
        // The record is written after the click returns, so the test polls for id 81011 before
        // reading its fields.
        Screens.waitUntil("下载记录", () -> DownLoadInfoHelper.getInstance().queryFromId(81011) != null);
        DownLoadInfo info = DownLoadInfoHelper.getInstance().queryFromId(81011);
        assertEquals("https://file.school.example/study/81011.pdf", info.getUrl());
        assertEquals(0, info.getStatus());
        Screens.waitText(row, "等待");

        // 另一份资料取的是它自己的地址
        View other = (View) Screens.waitText(root, "函数与极限课后习题").getParent();
        Screens.clickText(other, "下载");
        Screens.waitUntil("第二份的下载记录", () -> DownLoadInfoHelper.getInstance().queryFromId(81012) != null);
        DownLoadInfo exercise = DownLoadInfoHelper.getInstance().queryFromId(81012);
        assertEquals("https://file.school.example/study/81012.doc", exercise.getUrl());
        // The test kit runs the download for the stored URL and path, and the status is then
        // polled until it reads 2.
        Screens.runFileDownload(exercise.getUrl(), exercise.getPath());
        Screens.waitUntil("第二份下载完成", () -> DownLoadInfoHelper.getInstance().queryFromId(81012).getStatus() == 2);
    }
}
