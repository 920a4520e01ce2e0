/*
 * Tests the province picker: it shows the located province, and tapping another province stores
 * its id and name in PreferenceUtils, posts an EventBus event and finishes. The test instance
 * registers itself on the default EventBus in setUp and unregisters in tearDown. In between, it
 * collects the tag of every EvenBusInfo it receives into events, and the test later looks for
 * position_select there.
 */
package com.zenbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.testkit.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 选省份：显示定位到的省份和按字母分的省份，点一个省份记下它、通知资讯页刷新并关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_PositionActivityTest {

    /**
     * Subscribe without a threadMode delivers on the posting thread, so the tag is in the list as
     * soon as the click has posted it.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EvenBusInfo info) {
        events.add(info.getTag());
    }

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // Registration must happen before the activity is opened, or the event posted on the click
        // would be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default EventBus from holding this test instance into later
        // tests.
        EventBus.getDefault().unregister(this);
        Screens.stopBackend();
    }

    @Test
    public void pickingAProvinceStoresItAndCloses() throws Exception {
        // 发现页、首页这样打开它（Jump.to）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiKao_PositionActivity.class);
        ZiKao_PositionActivity screen = Robolectric.buildActivity(ZiKao_PositionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        // Waiting for a province label ensures the list has loaded before the located province and
        // the click are checked.
        TextView city = Screens.waitText(root, "四川");
        // 定位到的省份
        TextView current = root.findViewById(R.id.current);
        assertNotNull(current);
        assertEquals("广东", current.getText().toString());
        Screens.click(city);

        assertTrue(screen.isFinishing());
        // Picking 四川 stores id 23 and its name under the provinceId and provinceName keys.
        assertEquals(23, PreferenceUtils.getInstance().get("provinceId", 0));
        assertEquals("四川", PreferenceUtils.getInstance().get("provinceName", ""));
        assertTrue(events.toString(), events.contains("position_select"));
    }
}
