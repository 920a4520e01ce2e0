/*
 * Checks the essays entrance for a student and for a non-student. EntranceInfo.start is called on
 * an AboutActivity host with a MainPresenter built on that host. The test then watches which
 * activity the host starts, if any. For the student it follows the list to the WebDataActivity
 * Intent. That Intent carries the essay body in its "html" extra, and the test checks the body
 * matches the title that was tapped.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.PresentSituationActivity;
import com.ralvario.activity.WebDataActivity;
import com.ralvario.info.EntranceInfo;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/**
 * 论文范文：题库入口（EntranceInfo 类型 8）只让本科目学员进；列表显示论文，点开读的是所点那篇的正文
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PresentSituationJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void studentOpensTheListAndReadsAPaper() throws Exception {
        Screens.logInDemo();
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        EntranceInfo entrance = new EntranceInfo();
        // start dispatches on the type, so the type must be set before start is called.
        entrance.type = 8;
        entrance.start(host, new MainPresenter(host));
        final Intent[] started = new Intent[1];
        // The list screen is started after an asynchronous access check, so the host is polled for
        // the started Intent.
        Screens.waitUntil("论文范文没打开", () -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(PresentSituationActivity.class.getName(), started[0].getComponent().getClassName());

        PresentSituationActivity list = Robolectric.buildActivity(PresentSituationActivity.class, started[0]).setup().get();
        Screens.waitText(list, "论互联网环境下的市场营销策略");
        Screens.click(Screens.waitText(list, "浅析中小企业财务风险管理"));
        Screens.waitUntil("正文没打开", () -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(WebDataActivity.class.getName(), started[0].getComponent().getClassName());
        // The body text itself travels in the Intent, so checking it for a phrase from that essay
        // ties the body to the clicked title.
        assertTrue(started[0].getStringExtra("html").contains("财务风险的成因"));
        // 另一篇读到的是它自己的正文
        Screens.click(Screens.waitText(list, "论互联网环境下的市场营销策略"));
        // The array is cleared first, so after the wait it holds only the Intent started by the
        // second click.
        started[0] = null;
        Screens.waitUntil("正文没打开", () -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        // A phrase from the second essay shows that each row opens its own body, not a shared one.
        assertTrue(started[0].getStringExtra("html").contains("网络营销的特点"));
    }

    @Test
    public void nonStudentIsToldItIsForStudentsOnly() throws Exception {
        Screens.logInDemo();
        // Replaces the demo session with another account's login token. That account is not a
        // student of this subject.
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700000001"));
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        EntranceInfo entrance = new EntranceInfo();
        entrance.type = 8;
        entrance.start(host, new MainPresenter(host));
        Screens.waitUntil("没提示仅学员可用", () -> {
            // The latest dialog may already be dismissed, so it must also be showing and contain
            // the message.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing()
                    && Screens.findText(d.getWindow().getDecorView(), "小主，很抱歉此论文范文仅为学员专用") != null;
        });
        // A refused user gets only the dialog, and the host starts no activity.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
