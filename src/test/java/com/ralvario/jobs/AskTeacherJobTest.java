package com.ralvario.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * E12 我的提问：列出问过的题和老师的解答；学员可以向专家提问，非学员被告知仅学员可用
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AskTeacherJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    private static WoDeRecordActivity myQuestions() {
        Intent intent = new Intent(MyApplication.getInstance(), WoDeRecordActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(WoDeRecordActivity.class, intent).setup().get();
    }

    @Test
    public void studentReadsAnswersAndAsksAnExpert() throws Exception {
        Screens.logInDemo();
        WoDeRecordActivity mine = myQuestions();
        Screens.waitText(mine, "求 x→0 时 sinx/x 的极限，为什么可以用洛必达法则？");
        Screens.waitText(mine, "分子分母都趋于 0，满足 0/0 型，所以可以用；不过这是重要极限，直接记住结果 1 更快。");
        // 向专家提问只在“专问”标签下
        assertNull(Screens.findText(Screens.root(mine), "专家答疑"));

        Screens.clickText(Screens.root(mine), "专问");
        Screens.clickText(Screens.root(mine), "专家答疑");
        Screens.waitUntil("提问框没打开", () -> shadowOf(MyApplication.getInstance()).getLatestPopupWindow() != null
                && shadowOf(MyApplication.getInstance()).getLatestPopupWindow().isShowing());
        View pop = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.question_title)).setText("定积分换元");
        ((EditText) pop.findViewById(R.id.question_content)).setText("定积分换元后上下限怎么变？");
        pop.findViewById(R.id.confirm).performClick();
        Screens.waitUntil("没提示已提问", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已向"));
    }

    @Test
    public void nonStudentCannotAskAnExpert() throws Exception {
        Screens.logInDemo();
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700000001"));
        WoDeRecordActivity mine = myQuestions();
        Screens.clickText(Screens.root(mine), "专问");
        Screens.clickText(Screens.root(mine), "专家答疑");
        Screens.waitUntil("没提示仅学员可用", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing()
                    && Screens.findText(d.getWindow().getDecorView(), "小主，很抱歉此专家提问功能仅为学员专用") != null;
        });
        assertTrue(shadowOf(MyApplication.getInstance()).getLatestPopupWindow() == null
                || !shadowOf(MyApplication.getInstance()).getLatestPopupWindow().isShowing());
    }
}
