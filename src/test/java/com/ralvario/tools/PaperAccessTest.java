/*
 * Tests the checks a paper list makes before opening a paper, using the list screens and
 * StubBackend. For a paid paper, a dialog shows the price; buying places an order and starts the
 * payment screen, and tapping again while the order is unpaid brings back the dialog, not the
 * paper. For a free paper, choosing a mode starts the paper screen with its tcId, mode and the
 * csId of a new attempt from StubBackend.
 */
package com.ralvario.tools;

import static com.ralvario.testkit.Screens.idle;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

/**
 * 从试卷列表开始做题前的权限检查：要钱的卷弹出带价格的购买框，下单后去支付，订单没付时这套卷仍然不开；
 * 免费的卷选模式后开卷（替身按试卷的 accessId 答免费）。买了之后能开卷要等订单能由测试标为已付（Accounts 那边的钩子）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperAccessTest {

    @Before
    public void setUp() throws Exception {
        // startBackend must come before logInDemo, since the login token is asked from the running
        // StubBackend.
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void paidPaperShowsItsPriceAndStaysClosedWhileTheOrderIsUnpaid() throws Exception {
        YearSubjectActivity screen = tapStart(YearSubjectActivity.class, "2022年专升本高等数学真题");
        // Waits for any showing dialog that holds the exact text ￥9.9, the price of this paper.
        Screens.waitUntil("带价格的购买框", () -> Screens.dialogWith("￥9.9") != null);
        // clickInDialog returns true only when the button was found in a showing dialog and
        // clicked.
        assertTrue(Screens.clickInDialog("立即购买"));
        // waitStarted consumes the payment intent, so the later peek sees only screens started
        // after it.
        Intent pay = waitStarted(screen);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // Only writes to paper endpoints are compared, so exactly one order has been placed so
        // far.
        assertEquals(Arrays.asList("ucapi/uc/paper/genPaperOrder.do"), keys());
        // The stub records request parameters as strings, hence "4103"; the check reads the last
        // write overall.
        assertEquals("4103", StubBackend.writes().get(StubBackend.writes().size() - 1).params.get("tcId"));
        // The trade number extra must be present; a missing extra makes getStringExtra return null
        // and this line throws.
        assertFalse(pay.getStringExtra("showTradeNo").isEmpty());

        // 下了单没付：再点“做题”仍是购买框，不开卷
        ShadowDialog.reset();
        Screens.clickInRow(screen, "2022年专升本高等数学真题", "做题");
        Screens.waitUntil("购买框", () -> Screens.dialogWith("立即购买") != null);
        assertNull("没买不能开卷", shadowOf(screen).peekNextStartedActivity());
        // Still a single order write: tapping again on an unpaid paper does not place a second
        // order.
        assertEquals(Arrays.asList("ucapi/uc/paper/genPaperOrder.do"), keys());
    }

    @Test
    public void freePaperOpensInTheChosenMode() throws Exception {
        DailyPracticeActivity screen = tapStart(DailyPracticeActivity.class, "每日一练：极限与函数");
        // 列表在后面反复刷新（每次弹出加载框），模式框不一定是最近弹出的
        Screens.waitUntil("模式框", () -> Screens.clickInDialog("考试模式"));
        Intent paper = waitStarted(screen);
        assertEquals(PaperPracticeActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(4001, paper.getIntExtra("tcId", 0));
        assertTrue(paper.getBooleanExtra("isExam", false));
        assertEquals("DailyPractice", paper.getStringExtra("paperType"));
        // 开卷时替身新起一次做题，csId 是它的 id
        assertEquals(Arrays.asList("ucapi/uc/paper/startExam.do"), keys());
        assertTrue(paper.getIntExtra("csId", 0) > 0);
    }

    /** 打开试卷列表，点该试卷的“做题” */
    private static <T extends android.app.Activity> T tapStart(Class<T> list, String paper) throws Exception {
        // Opened through Screens.open so that stopBackend destroys the list screen after the test.
        T screen = Screens.open(list, new Intent(RuntimeEnvironment.getApplication(), list));
        Screens.clickInRow(screen, paper, "做题");
        idle();
        return screen;
    }

    /** 发往试卷接口（uc/paper/…）的写入 */
    private static List<String> keys() {
        List<String> keys = new ArrayList<>();
        // Keeps the recorded order of writes, so the tests can compare whole lists.
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.startsWith("ucapi/uc/paper/")) {
                keys.add(w.key);
            }
        }
        return keys;
    }
}
