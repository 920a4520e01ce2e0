/*
 * Robolectric test that opens the main activity with 高等数学 chosen as the subject, taps “更多” in the
 * row of the “高数精选视频” section of the datas view, and checks that the next started activity is
 * ProductTagActivity, carrying the tag type and tag name as string extras.
 */
package com.zenbetia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.ProductTagActivity;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 首页的课程分区：分区标题旁的“更多”打开这个标签的全部商品
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_ShouYeTagMoreTest {

    /**
     * The backend is started and the subject is set before any activity is built, and tearDown
     * stops that backend again, so each test pairs one start with one stop.
     */
    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void moreOpensTheTagsProducts() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        View home = main.findViewById(R.id.datas);
        Screens.clickInRow(home, "高数精选视频", "更多");

        // waitStarted hands back the intent that main launched after the click; the asserts then
        // read only its component class and two string extras.
        Intent intent = Screens.waitStarted(main);
        assertEquals(ProductTagActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Video", intent.getStringExtra("skuTagType"));
        assertEquals("高数精选视频", intent.getStringExtra("name"));
    }
}
