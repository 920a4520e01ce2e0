/*
 * Robolectric tests of the “我的” tab for a logged-in demo user with 高等数学 as subject. setUp builds
 * the main activity, switches to the tab, waits until a ZiKao_WoDeFragment with a view exists, and
 * keeps that view in page. The tests read the header and banner and tap entries, and after each
 * tap next() takes the intent main started from Robolectric's ShadowActivity. The dial test grants
 * CALL_PHONE first and confirms a dialog before the call intent appears.
 */
package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.customview.banner.Banner;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.UserInformationActivity;
import com.ralvario.activity.WebUrlActivity;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * “我的”页（登录后）：头部、广告位 197、各入口；联系客服：在线客服网页、拨打客服电话；
 * 注销账户的网页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_WoDeFragmentTest {

    /**
     * Both fields are refilled by setUp for every test. page is the fragment's root view, laid out
     * once before the test body runs.
     */
    private ZiKao_MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        Screens.logInDemo();
        // The activity is built directly with Robolectric.buildActivity(...).setup(), which drives
        // it through create, start, post-create, resume and visible, rather than through
        // Screens.open as the other tests do.
        main = Robolectric.buildActivity(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class)).setup().get();
        Screens.clickTab(main, "我的");
        // Right after the tab click the fragment may not be in the manager yet or may have no view
        // yet, so the wait checks both before page is read.
        waitUntil("我的页", () -> wode() != null && wode().getView() != null);
        page = wode().getView();
        Screens.layout(page);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Scans the fragments the support fragment manager currently holds and returns the first
     * ZiKao_WoDeFragment, or null when there is none yet.
     */
    private Fragment wode() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZiKao_WoDeFragment) {
                return f;
            }
        }
        return null;
    }

    /** 点了之后主界面打开的下一个界面 */
    private Intent next() throws Exception {
        ShadowActivity shadow = shadowOf(main);
        // peekNextStartedActivity only looks at the queue, and getNextStartedActivity then removes
        // that intent. So each next() consumes one started intent, and the following tap's intent
        // is never confused with an earlier one.
        waitUntil("打开下一个界面", () -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void myPageShowsTheUserAndItsEntries() throws Exception {
        // Only the user name is waited for. Subject and scan are read right after without waiting,
        // so they must already be set by the time the name shows.
        waitUntil("用户名", () -> "小林同学".contentEquals(((TextView) page.findViewById(R.id.name)).getText()));
        assertEquals("科目：高等数学", ((TextView) page.findViewById(R.id.subject)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.scan).getVisibility());
        Banner<?> banner = page.findViewById(R.id.banner);
        // The Banner's first child is taken to be its ViewPager, and the wait ends when that
        // pager's adapter holds 2 pages.
        waitUntil("我的页广告", () -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, banner.getVisibility());

        Screens.clickText(page, "小林同学");
        assertEquals(UserInformationActivity.class.getName(), next().getComponent().getClassName());
        Screens.clickText(page, "设置");
        assertEquals(SettingActivity.class.getName(), next().getComponent().getClassName());

        // 注销账户是一个网页
        Screens.clickText(page, "注销");
        Intent web = next();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        // The assert message is the URL itself, so a failure prints what was actually opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("hzzx/zhuxiao.html"));
        assertEquals("注销账户", web.getStringExtra("title"));
    }

    @Test
    public void customerServiceOnlineAndByPhone() throws Exception {
        Screens.clickText(page, "在线咨询");
        Intent web = next();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // Only the start and the end of the URL are fixed. It must end with the subject code
        // 12011001 set in setUp, and whatever sits between the prefix and that code is not
        // checked.
        assertTrue(url, url.startsWith("https://kefu.school.example/chat/zikao?siteId=1001&ref=Android,"));
        assertTrue(url, url.endsWith(",12011001"));
        assertEquals("在线客服", web.getStringExtra("title"));

        // CALL_PHONE is granted on the shadow application before the tap, so the
        // granted-permission path is the one tested, and the confirm dialog must then be showing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.clickText(page, "电话");
        assertNotNull("确认拨打的弹窗", Screens.shownDialog());
        // “呼叫” is looked up in the dialog's own decor view, because the dialog's buttons are not
        // inside page.
        Screens.clickText(Screens.shownDialog().getWindow().getDecorView(), "呼叫");
        Intent call = next();
        // ACTION_CALL is required rather than ACTION_DIAL, and the data string must be the whole
        // tel: URI.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}
