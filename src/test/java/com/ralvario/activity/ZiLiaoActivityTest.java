/*
 * Robolectric test of the free-materials screen against the stub backend. Tapping "立即下载" on one
 * row must create a download record for a fixed URL with status 0 and a path ending in
 * FreeData/301.pdf. It must also send a download-count write with id 3011. The test then runs the
 * download through the test kit, waits for status 2 and a file on disk, and taps "打开" to check
 * that TbsReaderActivity starts with that same path.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.File;

/**
 * 免费资料：列出本科目资料，点下载记下载记录、计一次下载、下到文件，下完点“打开”在阅读器里打开
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiLiaoActivityTest {

    /**
     * Download records are looked up by this URL, the material's file address in the stub data.
     */
    private static final String URL = "https://file.school.example/ziliao/301.pdf";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void downloadsAMaterialAndOpensIt() throws Exception {
        // 文章详情的“更多”这样打开它（Jump.to）
        ZiLiaoActivity screen = Robolectric.buildActivity(ZiLiaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiLiaoActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        View row = Screens.rowOf(Screens.waitText(root, "专升本报考流程与时间节点"));
        // clickInRow taps the button inside the row titled with this text, so another material's
        // "立即下载" is not hit.
        Screens.clickInRow(root, "专升本报考流程与时间节点", "立即下载");
        Screens.waitText(row, "等待下载");
        DownLoadInfo info = DownLoadInfoHelper.getInstance().query(URL);
        assertEquals(0, info.getStatus());
        // The actual path is the assertion message, so a failure shows where the file was placed.
        assertTrue(info.getPath(), info.getPath().endsWith("FreeData" + File.separator + "301.pdf"));
        assertEquals("3011", Screens.waitWrite("mapi/home/jiaoZiApp/addDownloadNum.do").params.get("id"));

        // 下载服务收到的活（JobScheduler 在测试里不跑，照 startFileDown 交给它）
        Screens.runFileDownload(URL, info.getPath());
        Screens.waitUntil("下载完成", () -> DownLoadInfoHelper.getInstance().query(URL).getStatus() == 2);
        // Status 2 alone is not enough: a real file must also exist at the recorded path.
        assertTrue(new File(info.getPath()).isFile());

        Screens.clickText(row, "打开");
        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals(TbsReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(info.getPath(), reader.getStringExtra("path"));
    }
}
