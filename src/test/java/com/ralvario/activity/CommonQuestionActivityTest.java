package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import stub.backend.StubBackend;

/**
 * H6 常见问题：列出第一类的问题，点开看详情，点“有用”后选中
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
        CommonQuestionActivity list = Robolectric.buildActivity(CommonQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonQuestionActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();

        Screens.waitText(root, "直播错过了可以看回放吗？");
        Screens.clickText(root, "购买的课程在哪里学习？");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1101, intent.getIntExtra("qaId", 0));

        // 详情页同时问上次的选择（qaUseLog）；它的答复若晚于点“有用”的答复到，会把选择改回去。让它答“没用”，
        // 等它显示出来再点
        StubBackend.putData("www/productapi/app/qaInfo/qaUseLog.do", "\"N\"");
        CommonQuestionDetailsActivity detail = Robolectric.buildActivity(CommonQuestionDetailsActivity.class, intent).setup().get();
        View droot = detail.getWindow().getDecorView();
        Screens.waitText(droot, "购买的课程在哪里学习？");
        Screens.waitUntil("上次选的“没用”", droot.findViewById(R.id.nouser)::isSelected);
        View user = droot.findViewById(R.id.user);
        assertFalse(user.isSelected());
        Screens.clickText(droot, "有用");
        Screens.waitUntil("选中“有用”", user::isSelected);
        assertFalse(droot.findViewById(R.id.nouser).isSelected());
        assertTrue(user.isSelected());
    }
}
