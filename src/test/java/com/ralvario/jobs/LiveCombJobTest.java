/*
 * Opens live-combo detail screens through Jump.jumpLiveDetailsActivity and checks what each combo
 * shows. Combo 5201 shows its name, price and a buy button, and confirming the purchase leads to
 * OrderPayActivity. Combo 5202 lists only its own lessons and practice papers. A separate test
 * calls the presenter's loadPracticeList directly and checks that every returned paper belongs to
 * the requested subject. Only the purchase test logs in.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveCombDetailsActivity;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * 直播套餐详情：名称和价格，没免费领过就显示购买，确认后下单去付款；另一个套餐是它自己的课表和练习；按科目的练习是这个科目的试卷
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveCombJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void buyALiveCombo() throws Exception {
        Screens.logInDemo();
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveDetailsActivity(from, 5201, 2);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The jump must pick LiveCombDetailsActivity for these arguments before the test builds
        // it.
        assertEquals(LiveCombDetailsActivity.class.getName(), intent.getComponent().getClassName());
        LiveCombDetailsActivity comb = Robolectric.buildActivity(LiveCombDetailsActivity.class, intent).setup().get();
        Screens.waitText(comb, "专升本公共课直播套餐");
        Screens.waitText(comb, "￥ 2980");
        // The buy button appears only after the detail has loaded and the free-claim state is
        // known, so its visibility is waited for.
        Screens.waitUntil("没显示购买", () -> comb.findViewById(R.id.buy).getVisibility() == View.VISIBLE);

        Screens.clickText(comb, "购买");
        // clickInDialog reports whether it found the button, so a missing confirmation dialog
        // fails here.
        assertTrue(Screens.clickInDialog("立即购买"));
        // getNextStartedActivity removes the intent it returns, so the first non-null one must be
        // kept. A one-element array lets the lambda store it, because lambdas can only capture
        // effectively final locals.
        final Intent[] next = new Intent[1];
        Screens.waitUntil("没去付款", () -> (next[0] = shadowOf(comb).getNextStartedActivity()) != null);
        assertEquals(OrderPayActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** 按科目列直播练习（LivePracticeFragment 的 loadPracticeList）：是这个科目的试卷 */
    @Test
    public void practiceListIsTheSubjectsPapers() throws Exception {
        ArrayList<ExamPaperInfo> papers = Screens.answer("练习", call -> Screens.presenter().loadPracticeList("12011001", call));
        // An empty list would make the loop below pass with no checks, hence the non-empty
        // assertion first.
        assertFalse("没列出练习", papers.isEmpty());
        for (ExamPaperInfo paper : papers) {
            assertEquals("12011001", paper.getSubjectCode());
        }
    }

    /** 另一个套餐显示它自己的课表、介绍和课后练习 */
    @Test
    public void anotherComboShowsItsOwnLessonsAndPractice() throws Exception {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveDetailsActivity(from, 5202, 2);
        LiveCombDetailsActivity comb = Screens.open(LiveCombDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        Screens.waitText(comb, "高等数学直播套餐");
        Screens.waitText(comb, "第二讲 导数与微分");
        // This lesson title must not appear; it would show another combo's lessons leaking into
        // this one.
        assertNull(Screens.findText(Screens.root(comb), "第一讲 大学语文文言文阅读"));
        Screens.clickText(comb.getWindow().getDecorView(), "课后练习");
        Screens.waitText(comb, "2024年专升本高等数学真题");
        // Only the 2024 paper is listed, so the practice tab is filtered to this combo.
        assertNull(Screens.findText(Screens.root(comb), "2023年专升本高等数学真题"));
    }
}
