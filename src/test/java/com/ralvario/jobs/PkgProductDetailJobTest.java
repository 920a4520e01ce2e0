package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.PkgProductDetailsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * F3 学习包详情：名称、现价原价、优惠理由；购买（订单已付则提示购买成功）；没有学习包时提示并关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PkgProductDetailJobTest {

    private static final String PKG = "{\"productDetail\":{\"id\":6201,\"productId\":6201,\"productType\":\"Study\","
            + "\"name\":\"高等数学单科通关学习包\",\"shortName\":\"高数\",\"banner\":\"\",\"price\":198000,\"price2Yuan\":\"1980\","
            + "\"realPrice\":158000,\"realPrice2Y\":\"1580\",\"buy\":\"N\",\"free\":\"N\",\"favoredReason\":[\"赠送真题讲义\"],"
            + "\"productDetail\":\"<p>直播+视频+题库</p>\",\"skuProps\":[{\"skuId\":6201,\"name\":\"单科\"}]},\"productCatalog\":[]}";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    private static PkgProductDetailsActivity open(int skuId) {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Jump.jumpPkgProductActivity(from, skuId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PkgProductDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsPricesAndBuysAPaidOrder() throws Exception {
        Screens.logInDemo();
        StubBackend.putData("www/productapi/app/product/detail.do", PKG);
        StubBackend.putData("ucapi/uc/mainOrder/loadByOldTradeNo.do",
                "{\"mainOrder\":{\"id\":880002,\"showTradeNo\":\"ZK2026121700002\",\"status\":\"Payed\"}}");
        PkgProductDetailsActivity detail = open(6201);
        Screens.waitText(detail, "￥1980");
        Screens.waitText(detail, "赠送真题讲义");
        assertEquals("高等数学单科通关学习包", detail.getBaseToolBar().getTitle());

        Screens.clickText(detail.getWindow().getDecorView(), "购买");
        Screens.waitUntil("没提示购买成功", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        StubBackend.Write order = StubBackend.writes().get(StubBackend.writes().size() - 1);
        assertEquals("ucapi/uc/buy/buyProduct.do", order.key);
        assertEquals("6201", order.params.get("skuId"));
    }

    @Test
    public void noPackageIsToldAndClosed() throws Exception {
        StubBackend.putData("www/productapi/app/product/detail.do", "{}");
        PkgProductDetailsActivity detail = open(6299);
        Screens.waitUntil("没提示暂无学习包", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Screens.findText(d.getWindow().getDecorView(), "暂无学习包") != null;
        });
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Screens.idle();
        assertTrue(detail.isFinishing());
    }
}
