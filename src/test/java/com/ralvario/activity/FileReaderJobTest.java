/*
 * Checks how a downloaded file reaches the reader screen. One helper writes a zero-filled file of
 * a given size into the FreeData folder. Another opens it the way the materials page does:
 * FileReaderUtil starts an activity from a bare Activity, and the intent it started is used to
 * open TbsReaderActivity. A PDF shows its name and size and starts nothing more. A zip is passed
 * on through a chooser that wraps an ACTION_VIEW intent pointing at the file.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baseframework.tools.FileUtils;
import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.FileReaderUtil;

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
 * 打开下好的资料：阅读器（TbsReaderActivity）显示文件名和大小；阅读器看不了的格式交给手机上别的应用打开
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FileReaderJobTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test so the reader screens have a backend to answer them, and
        // stopped after so nothing carries into the next test.
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 下到资料目录里的文件（如 ZiLiaoActivity 下的），size 字节 */
    private static String downloaded(String name, int size) throws Exception {
        File dir = new File(FileUtils.getStringFileDir(MyApplication.getInstance()), "FreeData");
        // The result of mkdirs is ignored because it is false when the folder already exists,
        // which is the usual case after the first file.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the length matters: the reader shows the size, so 2048 zero bytes appear as 2.0
            // KB.
            out.write(new byte[size]);
        }
        return file.getPath();
    }

    /** 资料页的“打开”这样打开阅读器（FileReaderUtil.openFileReader），返回阅读器 */
    private static TbsReaderActivity open(String path) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new FileReaderUtil(from).openFileReader(path);
        // The intent FileReaderUtil started is taken from Robolectric's queue.
        // getNextStartedActivity also removes it, so it can be read only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Screens.open(TbsReaderActivity.class, intent);
    }

    @Test
    public void readsADocumentAndHandsOtherFormatsOn() throws Exception {
        TbsReaderActivity reader = open(downloaded("301.pdf", 2048));
        Screens.waitText(reader, "301.pdf");
        Screens.waitText(reader, "2.0 KB");
        // A format the reader can show opens no other app, so the reader's own queue of started
        // activities stays empty.
        assertEquals(null, shadowOf(reader).getNextStartedActivity());

        TbsReaderActivity other = open(downloaded("302.zip", 100));
        // A zip is not shown in the reader; the reader starts a chooser, and the file's
        // ACTION_VIEW intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("302.zip"));
    }
}
