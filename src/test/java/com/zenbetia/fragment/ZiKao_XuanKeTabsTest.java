/*
 * Robolectric test that opens the main activity, switches to the 选课 tab and its
 * ZiKao_XuanKeFragment, and checks that a video course is listed first. After each tap on “直播课”
 * and then “学习包”, that tab's product must appear and the previous tab's product must be gone.
 */
package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.clickText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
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
 * G 选课页的三个标签：先列视频课，点“直播课”“学习包”换成对应的商品
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_XuanKeTabsTest {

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
    public void tabsSwitchTheProductList() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        // The tab is tapped by its text in the activity's root, and Screens.page then gives the
        // fragment's view.
        clickText(Screens.root(main), "选课");
        View xuanke = Screens.page(main, ZiKao_XuanKeFragment.class);
        waitTextContaining(xuanke, "专升本考试全解析（免费）");

        clickText(xuanke, "直播课");
        waitTextContaining(xuanke, "专升本公共课全程直播班");
        // Screens.layout lays the view out and returns it, so the old product's absence is checked
        // on the current layout. findTextContaining must return null there.
        assertNull(Screens.findTextContaining(Screens.layout(xuanke), "专升本考试全解析（免费）"));
        clickText(xuanke, "学习包");
        waitTextContaining(xuanke, "专升本公共课三科联报学习包");
        assertNull(Screens.findTextContaining(Screens.layout(xuanke), "专升本公共课全程直播班"));
    }
}
