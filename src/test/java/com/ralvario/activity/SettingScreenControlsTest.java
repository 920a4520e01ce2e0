/*
 * Opens the settings screen and checks two controls. The 测试环境 switch must stay absent after nine
 * taps on the title and appear after the tenth. Tapping 自动下载 must store false under the
 * automateDownLoad preference.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 设置页上用户按字找的开关：测试环境开关点十下标题才露出来（它会清数据退出，不能一开页就摆着）；“自动下载”关掉后记下
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingScreenControlsTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    private static View open() {
        SettingActivity setting = Screens.open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        return setting.getWindow().getDecorView();
    }

    @Test
    public void testSwitchShowsOnlyAfterTenTitleTaps() throws Exception {
        View root = open();
        // Nine taps, one short of the threshold, after which the switch must still be missing.
        for (int i = 0; i < 9; i++) {
            Screens.clickText(root, "设置");
        }
        assertNull("点九下就露出了测试环境开关", Screens.findText(Screens.layout(root), "测试环境"));
        Screens.clickText(root, "设置");
        Screens.waitText(root, "测试环境");
    }

    @Test
    public void autoDownloadTurnsOff() throws Exception {
        View root = open();
        Screens.clickText(root, "自动下载");
        // The default passed is true, so only an explicitly stored false passes.
        assertEquals(false, PreferenceUtils.getInstance().get("automateDownLoad", true));
    }
}
