/*
 * Checks two toolbar actions on the question screens. "客服" on the list expands the contact panel,
 * whose "意见反馈" entry starts FeedbackActivity. "分享" on a detail screen opens a share PopupWindow.
 * Each test starts and stops its own backend.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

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
 * 常见问题：标题栏“客服”展开联系方式，从中去意见反馈；问题详情标题栏“分享”弹出分享框
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommonQuestionScreenControlsTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void contactPanelOpensFromTheToolbar() throws Exception {
        CommonQuestionActivity list = Screens.open(CommonQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionActivity.class));
        View root = list.getWindow().getDecorView();
        Screens.waitText(root, "直播错过了可以看回放吗？");
        // Before the toolbar click the panel is collapsed, so its feedback entry must not be found
        // in the laid-out tree.
        assertNull("联系方式没收起", Screens.findText(Screens.layout(root), "意见反馈"));

        Screens.clickText(root, "客服");
        Screens.clickText(root, "意见反馈");
        // waitStarted returns the Intent the list screen started, and it must target
        // FeedbackActivity.
        assertEquals(FeedbackActivity.class.getName(), Screens.waitStarted(list).getComponent().getClassName());
    }

    @Test
    public void shareAQuestion() throws Exception {
        CommonQuestionDetailsActivity detail = Screens.open(CommonQuestionDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionDetailsActivity.class).putExtra("qaId", 1101));
        View root = detail.getWindow().getDecorView();
        Screens.waitText(root, "购买的课程在哪里学习？");
        Screens.clickText(root, "分享");
        // The share box is a PopupWindow outside the activity's views, so it is taken from the
        // application shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(pop.getContentView(), "微信");
        // No share platform is available in the test environment, so choosing the 微信 entry ends in
        // this toast.
        Screens.waitToast("没有可用的分享平台");
    }
}
