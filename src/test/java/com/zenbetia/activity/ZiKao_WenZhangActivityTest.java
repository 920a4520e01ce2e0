/*
 * Covers the article list and the article detail screen. setUp starts StubBackend and selects a
 * subject. The list test also stores province 19, opens ZiKao_WenZhangActivity with category code
 * zcjd, and checks that articles of that category from the province and nationwide are listed
 * while those of other categories or provinces are not. It then checks that the detail intent
 * carries pk 4101. The detail test opens that article directly by pk, and sharing to WeChat ends
 * in a failure toast.
 */
package com.zenbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * 资讯：按栏目和所选省份列文章，点开看详情（附免费资料）；分享到微信（替身没有分享平台，报失败）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_WenZhangActivityTest {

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
    public void listsArticlesOfTheCategoryAndProvinceAndOpensOne() throws Exception {
        // The province has to be stored before the activity is built, since setup() already starts
        // the loading.
        PreferenceUtils.getInstance().put("provinceId", 19);
        PreferenceUtils.getInstance().put("provinceName", "广东");
        // 首页、发现页这样打开它（Jump.jumpZiKao_WenZhangActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiKao_WenZhangActivity.class);
        // classifyCode selects the category, and title is the one the caller passes with it.
        intent.putExtra("classifyCode", "zcjd");
        intent.putExtra("title", "政策解读");
        ZiKao_WenZhangActivity list = Robolectric.buildActivity(ZiKao_WenZhangActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();

        // 本省的和全国的政策解读，别的栏目、别的省份的不列
        Screens.waitText(root, "2025年广东专升本招生政策发布");
        Screens.waitText(root, "专升本与自考本科有什么区别？");
        // tv_p shows the stored province name.
        assertEquals("广东", ((TextView) root.findViewById(R.id.tv_p)).getText().toString());
        // This article is excluded because it belongs to another category.
        assertNull(Screens.findText(root, "专升本报名流程详解"));
        // This article is excluded because it belongs to another province.
        assertNull(Screens.findText(root, "江苏 2025 专升本招生院校名单"));

        Screens.clickText(root, "2025年广东专升本招生政策发布");
        // getNextStartedActivity returns the recorded intent without actually launching the detail
        // screen.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ZiKao_WenZhangDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 4101 is the pk of the clicked article, and the detail test below opens the same pk.
        assertEquals(4101, detail.getIntExtra("pk", 0));
    }

    @Test
    public void detailShowsArticleAndFreeMaterialsAndShareReportsFailure() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiKao_WenZhangDetailActivity.class);
        intent.putExtra("pk", 4101);
        ZiKao_WenZhangDetailActivity detail = Robolectric.buildActivity(ZiKao_WenZhangDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();

        // The header line joins province, editor and date, separated by three spaces.
        Screens.waitText(root, "广东   责任编辑：专升本教研组   2025/06/18");
        Screens.waitText(root, "专升本报考流程与时间节点");

        // 分享到微信先向后台要分享链接，替身的分享 SDK 没有平台可发，报失败
        Screens.clickText(root, "微信");
        // Waits for any toast, because sharing first fetches a link from the server
        // asynchronously.
        Screens.waitUntil("分享结果", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享失败：没有可用的分享平台", ShadowToast.getTextOfLatestToast());
    }
}
