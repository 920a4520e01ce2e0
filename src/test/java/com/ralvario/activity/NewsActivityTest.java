/*
 * Opens the messages screen twice for the logged-in demo user. The first open lists a notice with
 * its time and content, and sends one read.do request for the unread notice, id 6101. The second
 * open waits for the list, gives pending work 300 ms to run, and then counts all writes with the
 * read.do key. A count of one shows that the second open reported nothing new.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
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
 * 消息：登录后列出系统通知（时间和内容），没读过的报为已读；再打开时它已是读过的，不再报
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NewsActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void listsTheNotices() throws Exception {
        // 主界面的消息按钮这样打开它（Jump.needLoginTo）
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "你报名的《高等数学直播精讲班》将于今晚 19:30 开课，请准时进入直播间。");
        Screens.waitText(root, "2026-12-10 09:12");
        Screens.waitText(root, "系统通知");
        // 没读过的那条报为已读
        assertEquals("6101", Screens.waitWrite("ucapi/uc/stuMessage/read.do").params.get("pks"));

        View again = Screens.open(NewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class))
                .getWindow().getDecorView();
        Screens.waitText(again, "2026-12-16 18:00");
        // Gives any late read request time to be recorded before the writes are counted.
        Screens.settle(300);
        // The count covers both opens, so exactly one means only the first open marked anything as
        // read.
        assertEquals(1, StubBackend.writes().stream().filter(w -> w.key.equals("ucapi/uc/stuMessage/read.do")).count());
    }
}
