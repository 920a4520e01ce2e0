/*
 * Runs three live-class journeys against the stub backend. Each one starts from the Intent that
 * the app's Jump helper fires, so the test follows the same routing the app uses. Each test logs
 * in the demo user and grants storage before it opens a screen. Each test then checks which
 * activity the Intent targets and builds that activity from the same Intent. Starting and stopping
 * the backend around every test keeps bookings and recorded writes from carrying over between
 * tests.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gensee.GenseeLiveActivity;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveDetailsActivity;
import com.ralvario.activity.LiveOpenDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.info.GenseeInfo;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * 公开课详情（已结束显示“查看回放”）→ 旧路径的回放：GenseeLiveActivity 用回放编号在 Gensee 替身里播起来；
 * 另一节预约后进直播间等开课；旧版直播课进教室
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OpenClassReplayJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the backend's canned data with no
        // earlier bookings or writes.
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void watchTheReplayOfAnOpenClass() throws Exception {
        Screens.logInDemo();
        Screens.grantStorage();
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        // Jump picks the details screen from the course, and for course 5003 the next assertion
        // expects the open-class screen.
        Jump.jumpLiveDetailsActivity(from, 5003, 121);
        // getNextStartedActivity removes the Intent it returns from the queue, so it is read once
        // and kept in a local.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LiveOpenDetailsActivity.class.getName(), intent.getComponent().getClassName());
        LiveOpenDetailsActivity open = Robolectric.buildActivity(LiveOpenDetailsActivity.class, intent).setup().get();
        Screens.waitText(open, "1520人预约");

        Screens.clickText(open, "查看回放");
        // A one-element array lets the polling lambda keep the Intent it finds, because a lambda
        // can only capture effectively final locals.
        final Intent[] next = new Intent[1];
        // The replay screen is started after an asynchronous load, so the test polls, and the
        // assignment inside the condition keeps the first non-null Intent.
        Screens.waitUntil("回放没打开", () -> (next[0] = shadowOf(open).getNextStartedActivity()) != null);
        assertEquals(GenseeLiveActivity.class.getName(), next[0].getComponent().getClassName());
        // The parcel's number must be the replay number, which shows that the replay path was
        // taken and not the live one.
        GenseeInfo info = next[0].getParcelableExtra("data");
        assertEquals("vod-53001", info.getNumber());

        // Building from the same Intent means GenseeLiveActivity reads exactly the extras the
        // details screen put in.
        GenseeLiveActivity replay = Robolectric.buildActivity(GenseeLiveActivity.class, next[0]).setup().get();
        Screens.waitReplayPlays(replay);
    }

    /** 另一节没开的公开课：预约后提示加群，重新打开仍是已预约；进直播间先倒数到开课，没有往期直播可看时接着倒数 */
    @Test
    public void bookAnotherOpenClass() throws Exception {
        Screens.logInDemo();
        Screens.grantStorage();
        LiveOpenDetailsActivity open = openClass(5004);
        Screens.waitText(open, "860人预约");
        // Booking takes two clicks: the button on the screen, then the button with the same label
        // inside the confirmation dialog.
        Screens.click(Screens.waitText(open, "立即预约"));
        assertTrue(Screens.clickInDialog("立即预约"));
        Screens.waitText(open, "已预约");
        // The recorded save request must carry this course's id, which ties the booking to course
        // 5004.
        assertEquals("5004", Screens.waitWrite("ucapi/uc/openCourseAppoint/save.do").params.get("tcId"));
        Screens.waitDialogText("加QQ群领取大学英语历年真题及解析：987654321");

        // A new activity has no memory of the first one, so seeing "已预约" again shows that the
        // booked state came back from the backend.
        LiveOpenDetailsActivity again = openClass(5004);
        Screens.clickText(again, "已预约");
        Intent toRoom = Screens.waitStarted(again);
        assertEquals(GenseeLiveActivity.class.getName(), toRoom.getComponent().getClassName());
        Screens.open(GenseeLiveActivity.class, toRoom);
        // Each pass clicks "使用" if such a dialog happens to be up, so its result is ignored. The
        // loop ends once a dialog showing the class start time is displayed.
        Screens.waitUntil("没倒数到开课", () -> {
            Screens.clickInDialog("使用");
            return Screens.dialogWith("2026-12-26 19:30:00") != null;
        });

        // 这门科目没有往期直播：提示，这一节接着倒数
        TextView left = Screens.dialogWith("2026-12-26 19:30:00").findViewById(R.id.end);
        String before = left.getText().toString();
        assertTrue(Screens.clickInDialog("观看往期直播"));
        Screens.waitDialogText("暂无往期直播");
        // Advancing the main looper by two seconds lets the countdown tick. A changed text shows
        // that the countdown kept running after the notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, left.getText().toString());
    }

    /** 旧版直播课：进教室取直播间参数（有通行证），在 Gensee 替身里进直播间，记下开始看 */
    @Test
    public void enterAnOldLiveRoom() throws Exception {
        Screens.logInDemo();
        Screens.grantStorage();
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveDetailsActivity(from, 4101, 13);
        // Course 4101 routes to the old LiveDetailsActivity rather than the open-class screen.
        LiveDetailsActivity live = Screens.open(LiveDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        Screens.waitText(live, "第二讲 毛泽东思想概论");
        Screens.click(Screens.waitText(live, "进入教室"));
        Intent toRoom = Screens.waitStarted(live);
        GenseeLiveActivity room = Screens.open(GenseeLiveActivity.class, toRoom);
        Screens.waitJoined(room);
        // Joining the room must log the view, and the log request's tcId must be the course that
        // was entered.
        assertEquals("4101", Screens.waitWrite("ucapi/uc/StuViewLog/logLive.do").params.get("tcId"));
    }

    private static LiveOpenDetailsActivity openClass(int tcId) {
        // A fresh WelcomeActivity on each call means its started-activity queue holds only the
        // Intent for this tcId.
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveDetailsActivity(from, tcId, 121);
        return Screens.open(LiveOpenDetailsActivity.class, shadowOf(from).getNextStartedActivity());
    }
}
