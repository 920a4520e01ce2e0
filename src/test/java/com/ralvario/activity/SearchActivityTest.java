package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * L1 搜索：空着不搜；点热门词搜索，按类列出结果，搜过的词记进历史
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SearchActivityTest {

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
    public void searchesAHotWord() throws Exception {
        // 主界面的搜索框这样打开它（Jump.jumpSearchActivity(ctx, "")）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("type", "");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.clickText(root, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        Screens.clickText(root, "高等数学");
        assertEquals("高等数学", ((EditText) root.findViewById(R.id.content)).getText().toString());
        Screens.waitText(root, "视频课程");
        Screens.waitText(root, "高等数学基础精讲视频课");
        Screens.waitText(root, "共48课时 2356人已学");
        assertEquals("[\"高等数学\"]", PreferenceUtils.getInstance().get("search_local", ""));
    }
}
