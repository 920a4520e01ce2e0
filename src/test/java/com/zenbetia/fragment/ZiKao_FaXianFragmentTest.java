/*
 * Tests two discover pages. setUp stores a subject and province 19 the way the picker does. The
 * first test opens ZiKao_FaXianFragment in ZiKao_MainActivity and checks the province, the entry
 * links and the categories. It switches to the second category, checks that its list replaces the
 * first one, and checks that clicking an article starts the detail with pk 4003. The second test
 * uses MainActivity's FaXianFragment, whose recent articles open a detail with pk 9102. Both find
 * their page by polling the fragment manager until the fragment has a view.
 */
package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static com.ralvario.testkit.Screens.findText;
import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.layout;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.MainActivity;
import com.ralvario.fragment.FaXianFragment;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;
import com.zenbetia.activity.ZiKao_WenZhangDetailActivity;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 发现页：所选省份、公众号和小程序入口、资讯栏目；栏目切换列出该栏目本省和全国的文章，点文章看详情
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_FaXianFragmentTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // 选过省份（ZiKao_PositionActivity 存的）
        PreferenceUtils.getInstance().put("provinceId", 19);
        PreferenceUtils.getInstance().put("provinceName", "广东");
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void categoriesAndRegionalArticles() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        Screens.clickTab(main, "发现");
        View page = pageOf(main);

        // The province shown comes from the name stored in setUp.
        waitText(page, "广东");
        waitTextContaining(page, "专接本题库");
        waitText(page, "报考指南");
        // 第一个栏目（政策解读）：本省的和全国的
        waitTextContaining(page, "2025年广东专升本招生政策发布");
        waitTextContaining(page, "专升本考试科目一览");

        // Looking inside tablayout clicks the tab itself rather than another view with the same
        // text.
        click(waitText(page.findViewById(R.id.tablayout), "报考指南"));
        waitTextContaining(page, "专升本报名流程详解");
        // Waits until an article found only under the first category disappears, so the list was
        // replaced rather than extended.
        waitUntil("换了栏目", () -> findTextContaining(layout(page), "专升本考试科目一览") == null);

        click(waitTextContaining(page, "专升本报名流程详解"));
        Intent detail = waitStarted(main);
        assertEquals(ZiKao_WenZhangDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4003, detail.getIntExtra("pk", 0));
    }

    @Test
    public void otherFlavoursDiscoverListsRecentArticles() throws Exception {
        // 其他版本的发现页（MainActivity 的 FaXianFragment）：最新文章，点开看详情
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.clickTab(main, "发现");
        // A one-element array lets the lambda pass out the found view.
        final View[] page = new View[1];
        waitUntil("发现页", () -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FaXianFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        click(waitTextContaining(page[0], "2027年上半年软考报名流程详解"));
        Intent detail = waitStarted(main);
        // pk 9102 is the article clicked on this page.
        assertEquals(9102, detail.getIntExtra("pk", 0));
    }

    /**
     * Polls until a ZiKao_FaXianFragment has created its view and returns that view; if several
     * match, the last one found wins.
     */
    private static View pageOf(ZiKao_MainActivity main) throws Exception {
        final View[] page = new View[1];
        waitUntil("发现页", () -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ZiKao_FaXianFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }
}
