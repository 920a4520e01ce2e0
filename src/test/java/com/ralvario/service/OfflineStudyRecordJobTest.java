/*
 * Checks that watching while offline leaves a local study record that is later uploaded and
 * deleted. The active network is switched through the shadow ConnectivityManager: playback runs
 * for 30 simulated seconds online, then a tap while disconnected writes the record, which is read
 * back through the helper. InitIntentService is then built and its work method called directly
 * with the upload action, and the test waits until the helper holds no records.
 */
package com.ralvario.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.polyv.PolyvPlayer;
import com.ralvario.MyApplication;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.helper.ResourcesFlowWaterInfoHelper;
import com.ralvario.info.ResourcesFlowWaterInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * 学习记录：断网时看的这一段记进本地（ResourcesFlowWaterInfo），网络回来后上传服务把它交给后台并删掉
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OfflineStudyRecordJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Replaces the active NetworkInfo with a Wi-Fi entry that is connected or disconnected, which
     * is what getActiveNetworkInfo returns afterwards.
     */
    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void watchedTimeIsQueuedOfflineAndUploadedLater() throws Exception {
        Screens.logInDemo();
        network(true);
        Intent intent = new Intent(MyApplication.getInstance(), VideoResourcesDetailsActivity.class)
                .putExtra("courseId", 802).putExtra("courseItemId", 8021);
        // setup() drives the activity through create, start and resume before the player is
        // awaited.
        VideoResourcesDetailsActivity play = Robolectric.buildActivity(VideoResourcesDetailsActivity.class, intent).setup().get();
        PolyvPlayer player = Screens.waitPlayerReady(play);
        Screens.click(player);
        // Under Robolectric SystemClock.sleep advances the fake clock instead of blocking, so 30
        // seconds of watching pass at once.
        SystemClock.sleep(30000);

        network(false);
        Screens.click(player);
        // The pause while disconnected must already have written exactly one record for lesson
        // 8021.
        List<ResourcesFlowWaterInfo> queued = ResourcesFlowWaterInfoHelper.getInstance().loadAll();
        assertEquals(1, queued.size());
        assertEquals(8021, queued.get(0).getCourseItemId());
        // Only a lower bound is asserted, so the exact position reached does not matter.
        assertTrue(queued.get(0).getWatchPoint() >= 125);

        network(true);
        InitIntentService service = Robolectric.buildService(InitIntentService.class).create().get();
        // Robolectric does not run enqueued JobIntentService work, so onHandleWork is called
        // directly with the upload action.
        service.onHandleWork(new Intent("com.valvivio.zhuanshengben.action.UPLOAD.RECORD"));
        // The upload finishes asynchronously, so the test polls until the records are gone.
        Screens.waitUntil("离线记录没上传", () -> ResourcesFlowWaterInfoHelper.getInstance().loadAll().isEmpty());
    }
}
