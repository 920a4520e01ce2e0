package com.ralvario.tools;

import static com.ralvario.testkit.Screens.idle;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.rowOf;
import static com.ralvario.testkit.Screens.waitDialogText;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

/**
 * E3 从试卷列表开始做题前的权限检查：没买的弹购买框（下单后去支付，不开卷），买了学员套餐的选模式后开卷
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperAccessTest {

    private DailyPracticeActivity screen;

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void notBoughtShowsBuyPromptAndNeverOpensThePaper() throws Exception {
        // 替身答：不免费、没买套餐（数据文件默认）
        tapStart("2022年专升本高等数学真题");
        waitDialogText("立即购买");
        assertNull("没买不能开卷", shadowOf(screen).peekNextStartedActivity());
        assertTrue(keys().isEmpty());

        Screens.click(waitDialogText("立即购买"));
        Intent pay = waitStarted(screen);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Arrays.asList("ucapi/uc/paper/genPaperOrder.do"), keys());
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.equals("ucapi/uc/paper/genPaperOrder.do")) {
                assertEquals("4103", w.params.get("tcId"));
            }
        }
        assertEquals("ZK00000001", pay.getStringExtra("showTradeNo"));
    }

    @Test
    public void boughtPackageOpensThePaperInTheChosenMode() throws Exception {
        StubBackend.putData("ucapi/uc/mainOrder/hasPkgPaperAuth.do", "\"Y\"");
        tapStart("2024年专升本高等数学真题");

        Screens.click(waitDialogText("考试模式"));
        Intent paper = waitStarted(screen);
        assertEquals(PaperPracticeActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(4101, paper.getIntExtra("tcId", 0));
        assertEquals(52001, paper.getIntExtra("csId", 0));
        assertTrue(paper.getBooleanExtra("isExam", false));
        assertTrue(keys().isEmpty());
    }

    /** 打开每日一练，点该试卷的“做题” */
    private void tapStart(String paper) throws Exception {
        screen = Screens.open(DailyPracticeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DailyPracticeActivity.class));
        View row = rowOf(waitTextContaining(screen.getWindow().getDecorView(), paper));
        row.findViewById(R.id.zuoti).performClick();
        idle();
    }

    /** 发往试卷接口（uc/paper/…）的写入 */
    private static List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.startsWith("ucapi/uc/paper/")) {
                keys.add(w.key);
            }
        }
        return keys;
    }
}
