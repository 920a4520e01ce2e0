package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.VideoProductDetailsActivity;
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
 * F2 视频课详情：名称、价格、目录；收藏；购买下单后去付款
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoProductDetailJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void detailShowsCatalogueCollectsAndBuys() throws Exception {
        Screens.logInDemo();
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpVideoProductDetailsActivity(from, 6101);
        Intent intent = shadowOf(from).getNextStartedActivity();
        VideoProductDetailsActivity detail = Robolectric.buildActivity(VideoProductDetailsActivity.class, intent).setup().get();

        Screens.waitText(detail, "￥ 399");
        Screens.waitText(detail, "45分钟 时长   已学习0%");
        assertEquals("高等数学基础精讲视频课", detail.getBaseToolBar().getTitle());

        detail.findViewById(R.id.enshrine).performClick();
        Screens.waitUntil("没收藏", () -> detail.findViewById(R.id.enshrine).isSelected());
        assertTrue(StubBackend.writes().toString().contains("www/productapi/uc/collection/add.do"));

        Screens.clickText(detail.getWindow().getDecorView(), "立即购买");
        final Intent[] next = new Intent[1];
        Screens.waitUntil("没去付款", () -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(OrderPayActivity.class.getName(), next[0].getComponent().getClassName());
        StubBackend.Write order = StubBackend.writes().get(StubBackend.writes().size() - 1);
        assertEquals("ucapi/uc/buy/buyProduct.do", order.key);
        assertEquals("6101", order.params.get("skuId"));
    }
}
