/*
 * Opens live product detail screens through Jump.jumpLiveProductDetailsActivity and checks the
 * state of the buy button against the backend. A free live starts as 立即预约 and turns to 已预约 after
 * booking, and it stays booked when opened again. A paid one shows 立即购买 and its own lessons. A
 * second test enters a live lesson that is on air, then marks product 5102 bought and opens one of
 * its replays.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.gensee.GenseePlatFormActivity;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 直播详情：免费直播显示“立即预约”和各讲的上课时间，预约后显示“已预约”；另一门显示它自己的课表；
 * 正在直播的一讲进直播间，买下的课看回放
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveProductDetailJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Lets Jump build the intent for the given skuId, then opens the target from it, so each call
     * gives a new screen.
     */
    private static LiveProductDetailsActivity open(int skuId) {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveProductDetailsActivity(from, skuId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Screens.open(LiveProductDetailsActivity.class, intent);
    }

    @Test
    public void bookAFreeLive() throws Exception {
        Screens.logInDemo();
        LiveProductDetailsActivity live = open(5001);
        Screens.waitText(live, "12月20日 19:30-21:00");
        assertEquals("2025专升本招生政策解读", live.getBaseToolBar().getTitle());
        TextView buy = live.findViewById(R.id.buy);
        // Read as soon as the lesson time shows, so the label must already be set once the detail
        // has loaded.
        assertEquals("立即预约", buy.getText().toString());

        Screens.click(Screens.waitText(live, "立即预约"));
        // The confirmation dialog uses the same 立即预约 text as the button, so the button is clicked
        // before the dialog text is looked for.
        assertTrue(Screens.clickInDialog("立即预约"));
        Screens.waitUntil("没显示已预约", () -> "已预约".contentEquals(buy.getText()));
        assertEquals("5001", Screens.waitWrite("www/productapi/uc/openLiveAppoint/add.do").params.get("skuId"));

        // 另一门（首页列的收费直播班）显示它自己的课表和“立即购买”，预约不带过去
        LiveProductDetailsActivity other = open(5003);
        Screens.waitText(other, "第二讲 大学英语开班课");
        assertEquals("专升本公共课全程直播班", other.getBaseToolBar().getTitle());
        assertEquals("立即购买", ((TextView) other.findViewById(R.id.buy)).getText().toString());
        // 再打开预约过的那门，仍是已预约
        TextView again = open(5001).findViewById(R.id.buy);
        Screens.waitUntil("重新打开没显示已预约", () -> "已预约".contentEquals(again.getText()));
    }

    /** 免费直播正在直播的一讲进直播间；买下（测试标为已付）的直播课，已结束的一讲查看回放列出它的回放 */
    @Test
    public void enterTheFreeLiveAndListTheBoughtReplay() throws Exception {
        Screens.logInDemo();
        // Storage permission is granted before entering the live room.
        Screens.grantStorage();
        LiveProductDetailsActivity free = open(5002);
        Screens.click(Screens.waitText(free, "正在直播"));
        Intent toRoom = Screens.waitStarted(free);
        // The courseItemId of the on-air lesson; the default 0 makes a missing extra fail.
        assertEquals(720021, toRoom.getIntExtra("courseItemId", 0));
        Screens.waitJoined(Screens.open(GenseePlatFormActivity.class, toRoom));

        // Marks 5102 as bought so the detail screen offers replays for its finished lesson.
        Screens.buy(5102);
        LiveProductDetailsActivity bought = open(5102);
        Screens.click(Screens.waitText(bought, "查看回放"));
        Screens.click(Screens.waitDialogText("极限真题精讲（回放）"));
        assertEquals(82102, Screens.waitStarted(bought).getIntExtra("videoId", 0));
    }
}
