/*
 * Covers the question list, its detail screen with the helpful vote, the list of all questions by
 * category, and keyword search. Screens.open starts each activity from an Intent the previous
 * screen recorded, or from one built here with a qaId extra. Each test starts its own backend in
 * setUp and stops it in tearDown. Whether the vote was stored is checked by reopening the same
 * Intent.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * 常见问题：列出第一类的问题，点开看详情，点“有用”后选中，重开仍选着、别的问题没选；“全部”按类列出；搜索按关键字
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommonQuestionActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void listsQuestionsAndVotesOneHelpful() throws Exception {
        CommonQuestionActivity list = Screens.open(CommonQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionActivity.class));
        View root = list.getWindow().getDecorView();

        Screens.waitText(root, "直播错过了可以看回放吗？");
        // A question from another category must be absent from the laid-out list, so the list
        // shows only the first category.
        assertNull(Screens.findText(Screens.layout(root), "可以开发票吗？"));
        Screens.clickText(root, "购买的课程在哪里学习？");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1101, intent.getIntExtra("qaId", 0));

        View droot = Screens.open(CommonQuestionDetailsActivity.class, intent).getWindow().getDecorView();
        Screens.waitText(droot, "购买的课程在哪里学习？");
        View user = droot.findViewById(R.id.user);
        // The fixed wait lets the detail load any saved vote; before a choice is made, neither the
        // user nor the nouser view may be selected.
        Screens.settle(300);
        assertFalse(user.isSelected() || droot.findViewById(R.id.nouser).isSelected());
        Screens.clickText(droot, "有用");
        Screens.waitUntil("选中“有用”", user::isSelected);
        // The vote is sent to the backend with useState "Y".
        assertEquals("Y", Screens.waitWrite("www/productapi/app/qaInfo/use.do").params.get("useState"));

        // 重开这个问题，选的还是“有用”；另一个问题什么也没选
        View again = Screens.open(CommonQuestionDetailsActivity.class, intent).getWindow().getDecorView();
        // Reopening with the same Intent (qaId 1101) must restore the selection from stored data,
        // not from the previous screen's views.
        Screens.waitUntil("重开没选着“有用”", again.findViewById(R.id.user)::isSelected);
        View other = Screens.open(CommonQuestionDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionDetailsActivity.class).putExtra("qaId", 1102)).getWindow().getDecorView();
        Screens.waitText(other, "直播错过了可以看回放吗？");
        // A fixed wait is used instead of a condition because the check is that a selection never
        // appears for qaId 1102.
        Screens.settle(300);
        assertFalse(other.findViewById(R.id.user).isSelected());
    }

    @Test
    public void allQuestionsByTypeAndSearch() throws Exception {
        View all = Screens.open(CommonQuestionAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionAllActivity.class)).getWindow().getDecorView();
        Screens.waitText(all, "视频课可以下载到手机上看吗？");
        Screens.clickText(all, "订单支付");
        Screens.waitText(all, "可以开发票吗？");

        CommonQuestionSearchActivity search = Screens.open(CommonQuestionSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionSearchActivity.class));
        ((EditText) search.findViewById(R.id.content)).setText("手机");
        Screens.waitText(search, "怎样修改绑定的手机号？");
        Screens.waitText(search, "视频课可以下载到手机上看吗？");
        // The invoice question does not contain the keyword, so it must be left out of the
        // results.
        assertNull(Screens.findText(Screens.root(search), "可以开发票吗？"));
    }
}
