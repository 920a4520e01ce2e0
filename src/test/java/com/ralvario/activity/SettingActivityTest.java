/*
 * Checks two actions on the settings screen against the backend. Clearing the cache writes a 200
 * KiB file into the string cache directory and reopens settings so the shown size is not zero. It
 * then confirms the clear dialog and expects the file to be gone and the size to read as zero.
 * Logging out with the demo account confirms the dialog and waits for the success toast. It then
 * expects no login, an empty token and a hidden logout view.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.baseframework.tools.FileUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 设置：清除缓存（确认后删掉缓存目录里的文件，显示的大小跟着变）；退出登录（服务器确认后清掉本地登录）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void clearCache() throws Exception {
        // Only created, not resumed, to get a context for the cache directory before the file
        // exists.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).create().get();
        File cached = new File(FileUtils.getStringCacheDir(setting, true), "page_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[200 * 1024]);
        }
        // Built again after the file is written, so the size computed during setup includes it.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.cache_size);
        // Compared with the platform's own formatting of zero, so the check does not depend on the
        // unit text.
        assertNotEquals(Formatter.formatFileSize(setting, 0), size.getText().toString());

        Screens.clickText(setting, "清除缓存");
        Screens.clickText(Screens.shownDialog().getWindow().getDecorView(), "立即清除");
        // Checked right after confirming, so the clear must run on the click itself.
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(setting, 0), size.getText().toString());
    }

    @Test
    public void logOut() throws Exception {
        Screens.logInDemo();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Looked up before logging out; the same view must be GONE afterwards.
        View logOut = setting.findViewById(R.id.logOut);
        Screens.clickText(setting.getWindow().getDecorView(), "退出登录");
        Screens.clickText(Screens.shownDialog().getWindow().getDecorView(), "确定");
        waitToast("退出成功");
        assertFalse(MyApplication.getInstance().isLogin());
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals(View.GONE, logOut.getVisibility());

    }
}
