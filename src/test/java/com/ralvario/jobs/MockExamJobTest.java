package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveOpenDetailsActivity;
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * E13 模考大赛：已开考半小时的不能进，进行中的继续答卷（带剩余时间）；讲解公开课进公开课详情
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MockExamJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void takeTheMockAndOpenItsExplanation() throws Exception {
        Screens.logInDemo();
        MockActivity mock = Robolectric.buildActivity(MockActivity.class).setup().get();
        Screens.inRow(Screens.waitText(mock, "高等数学第一场模考"), R.id.doQ).performClick();
        Screens.idle();
        assertEquals("考试开始半个小时后，不可进入考场", ShadowToast.getTextOfLatestToast());

        Screens.inRow(Screens.waitText(mock, "高等数学第二场模考"), R.id.doQ).performClick();
        final Intent[] next = new Intent[1];
        Screens.waitUntil("没进考场", () -> (next[0] = shadowOf(mock).getNextStartedActivity()) != null);
        assertEquals(PaperPracticeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(7402, next[0].getIntExtra("tcId", 0));
        assertEquals(3600, next[0].getIntExtra("restTime", 0));

        Screens.click(Screens.waitText(mock, "模考讲解公开课"));
        Screens.idle();
        Screens.inRow(Screens.waitText(mock, "高等数学第一场模考讲评"), R.id.doQ).performClick();
        Screens.idle();
        next[0] = shadowOf(mock).getNextStartedActivity();
        assertEquals(LiveOpenDetailsActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
