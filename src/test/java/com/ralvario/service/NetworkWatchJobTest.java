/*
 * Plays lesson 8021 of course 802, then sends connectivity events straight to every
 * NetworkCallback the app registered with the shadow ConnectivityManager. Losing the network must
 * pause the player and show a no-network dialog. Capabilities for a validated Wi-Fi network must
 * resume playback, close the dialog and schedule InitIntentService on the JobScheduler, which is
 * only checked as pending because Robolectric's JobScheduler does not run it.
 */
package com.ralvario.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.app.JobIntentService;

import com.polyv.PolyvPlayer;
import com.ralvario.MyApplication;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 应用一启动就听网络变化（NetWorkCallbackImpl）：断网时正在放的视频暂停并提示，网络回来接着放，
 * 并让上传服务把断网时记下的学习记录交给后台
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NetworkWatchJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void thePlayerAndTheRecordUploadFollowTheNetwork() throws Exception {
        Screens.logInDemo();
        Intent intent = new Intent(MyApplication.getInstance(), VideoResourcesDetailsActivity.class)
                .putExtra("courseId", 802).putExtra("courseItemId", 8021);
        VideoResourcesDetailsActivity play = Screens.open(VideoResourcesDetailsActivity.class, intent);
        PolyvPlayer player = Screens.waitPlayerReady(play);
        // Tapping the player before the network drops gives the later pause-state check something
        // to change from.
        Screens.click(player);

        // 系统报网络变化：发给应用登记过的网络回调
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same Network object is used for the loss and the return, so a callback that tracks
        // networks sees this one come back.
        Network wifi = ShadowNetwork.newInstance(100);
        // The callbacks are invoked directly on the test thread; no system broadcast is involved.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(wifi);
        }
        Screens.waitDialogText("暂无网络。。");
        assertTrue(player.getVideoView().isPauseState());

        // JobIntentService 把排活用的 JobScheduler 记在静态表里，可能还是前一个测试的；清掉，好在本测试的 JobScheduler 里看到
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private to the library, and because the map is static, clearing it affects
        // every test in the JVM.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        JobScheduler jobs = (JobScheduler) MyApplication.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Emptying pending jobs first means the count below only sees jobs scheduled by this
        // network return.
        jobs.cancelAll();
        NetworkCapabilities back = ShadowNetworkCapabilities.newInstance();
        shadowOf(back).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Both the Wi-Fi transport and the VALIDATED capability are set, describing a usable
        // network.
        shadowOf(back).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(wifi, back);
        }
        Screens.waitUntil("接着放", () -> !player.getVideoView().isPauseState());
        // Passes when no dialog was ever shown or the last one has been dismissed.
        assertFalse(Screens.shownDialog() != null && Screens.shownDialog().isShowing());
        // 上传服务排上了（JobScheduler 在测试里不跑它，上传本身见 OfflineStudyRecordJobTest）
        assertEquals(1, jobs.getAllPendingJobs().size());
        JobInfo upload = jobs.getAllPendingJobs().get(0);
        assertEquals(InitIntentService.class.getName(), upload.getService().getClassName());
    }
}
