package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

import stub.backend.StubBackend;

/**
 * G2 直播详情：免费直播显示“立即预约”和各讲的上课时间，预约后显示“已预约”
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveProductDetailJobTest {

    private static String detail(String appoint) {
        return "{\"productDetail\":{\"id\":5001,\"productId\":5001,\"productType\":\"ZhiboOpen\",\"name\":\"2025专升本招生政策解读\","
                + "\"shortName\":\"政策\",\"banner\":\"\",\"price\":0,\"price2Yuan\":\"0\",\"realPrice\":0,\"realPrice2Y\":\"0\","
                + "\"needActLog\":\"Y\",\"appoint\":\"" + appoint + "\",\"currentStatus\":\"Expect\",\"classifyId\":\"1:120:\","
                + "\"skuProps\":[{\"skuId\":5001,\"name\":\"公开课\"}]},"
                + "\"productCatalog\":[{\"id\":72001,\"name\":\"政策解读\",\"courseType\":\"Live\",\"courseItemList\":["
                + "{\"id\":720011,\"skuId\":5001,\"courseId\":72001,\"title\":\"招生政策与报考时间\",\"itemResType\":\"Live\","
                + "\"free\":\"Y\",\"videoViewRatio\":\"0%\",\"zhiboPlan\":{\"id\":73001,\"courseId\":72001,"
                + "\"startTime\":\"2026-12-20 19:30:00\",\"endTime\":\"2026-12-20 21:00:00\","
                + "\"builderTime\":\"12月20日 19:30-21:00\",\"currentStatus\":\"Expect\"}}]}]}";
    }

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void bookAFreeLive() throws Exception {
        Screens.logInDemo();
        StubBackend.putData("www/productapi/app/product/detail.do", detail("N"));
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpLiveProductDetailsActivity(from, 5001);
        Intent intent = shadowOf(from).getNextStartedActivity();
        LiveProductDetailsActivity live = Robolectric.buildActivity(LiveProductDetailsActivity.class, intent).setup().get();
        Screens.waitText(live, "12月20日 19:30-21:00");
        TextView buy = live.findViewById(R.id.buy);
        assertEquals("立即预约", buy.getText().toString());

        Screens.click(Screens.waitText(live, "立即预约"));
        StubBackend.putData("www/productapi/app/product/detail.do", detail("Y"));
        assertTrue(Screens.clickInDialog("立即预约"));
        Screens.waitUntil("没显示已预约", () -> "已预约".contentEquals(buy.getText()));
    }
}
