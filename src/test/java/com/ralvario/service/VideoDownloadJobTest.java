/*
 * Walks the offline download flow from the player screen of course 802 to the offline course list,
 * with storage permission granted up front. Selecting all lessons and confirming the dialogs must
 * open the download list and store download rows for lessons 8021 and 8022 plus one course row.
 * Since JobIntentService work does not run by itself here, InitIntentService is built and given
 * the download action directly; the test then waits for both rows to be marked complete with
 * different vids. Finally the offline course screen must list the course and the course helper
 * must hold a row for the current user.
 */
package com.ralvario.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.MyNewDownloadActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.activity.VideoResourcesDownLoadActivity;
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 离线下载：播放页点“下载”，全选后下载，记下待下的讲次和课程（greenDAO），
 * 下载服务向播放平台要到视频再交给下载器，下完的讲次记为完成，“离线课程”里列出这门课
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoDownloadJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void downloadACourseForOfflineViewing() throws Exception {
        Screens.logInDemo();
        Screens.grantStorage();
        Intent toPlay = new Intent(MyApplication.getInstance(), VideoResourcesDetailsActivity.class).putExtra("courseId", 802);
        VideoResourcesDetailsActivity play = Robolectric.buildActivity(VideoResourcesDetailsActivity.class, toPlay).setup().get();
        Screens.waitText(play, "1.2.第四讲 求导法则");
        Screens.clickText(play, "下载");
        // The 下载 click only records its intent, which is then built into a real activity.
        Intent toDownload = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoResourcesDownLoadActivity.class.getName(), toDownload.getComponent().getClassName());

        VideoResourcesDownLoadActivity pick = Robolectric.buildActivity(VideoResourcesDownLoadActivity.class, toDownload).setup().get();
        Screens.clickText(pick, "全部");
        Screens.clickText(pick, "下载");
        // 先问存储权限，不在 Wi-Fi 时再问是否继续
        for (String button : new String[]{"使用", "继续"}) {
            Screens.clickInDialog(button);
        }
        assertEquals(MyNewDownloadActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        // The query returns null when no row exists, so each assertNotNull proves a row was stored
        // for that selected lesson.
        assertNotNull(ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8021));
        assertNotNull(ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8022));
        assertNotNull(ResourcesCouresInfoHelper.getInstance().query(802));

        // 下载服务（JobIntentService 在这里不会自己跑）：做 InitIntentService.startResourcesDownLoad 排的那件事
        InitIntentService service = Robolectric.buildService(InitIntentService.class).create().get();
        service.onHandleWork(new Intent("com.valvivio.zhuanshengben.action.RESOURCES.DOWNLOAD")
                .putExtra("isflow", true).putExtra("ischecked", true));
        // Downloading runs asynchronously, so this polls until the row exists and reports
        // complete.
        Screens.waitUntil("第三讲没下完", () -> {
            ResourcesDownLoadInfo info = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8021);
            return info != null && info.isComplete();
        });
        // Comparing vids shows each lesson was resolved to its own video rather than one shared
        // video.
        assertEquals("8a9e2f0c41_8",
                ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8021).getVid());
        // 第四讲下的是它自己的视频
        Screens.waitUntil("第四讲没下完", () -> ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8022).isComplete());
        assertEquals("8a9e2f0c42_8",
                ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(802, 8022).getVid());

        MyOfflineCourseActivity offline = Robolectric.buildActivity(MyOfflineCourseActivity.class).setup().get();
        Screens.waitText(offline, "高等数学基础精讲视频课");
        // loadAllFromUid filters by the logged-in user's id, so the stored course row belongs to
        // this account.
        assertTrue(ResourcesCouresInfoHelper.getInstance().loadAllFromUid(MyApplication.getInstance().getUserId_2()).size() > 0);
    }
}
