/*
 * Checks the question-bank membership screen for a member and for a non-member. Without a subject
 * switch, the demo account is a student and the price area is hidden. After switching to a subject
 * the account is not enrolled in, the screen lists packages, orders the preselected one and passes
 * the order to the payment screen. The trade number from that Intent is then marked paid in the
 * backend, and a newly opened screen shows membership.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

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
 * 题库会员：本科目的学员显示已开通；不是学员的列出会员套餐（选中推荐的那个），“立即开通”为它下单，
 * 未付的订单转去支付；订单付了（测试里标为已付）再打开就是会员，显示到期日
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VipActivityTest {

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
    public void studentOfTheSubjectIsAMember() throws Exception {
        VipActivity screen = Robolectric.buildActivity(VipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)).setup().get();
        Screens.waitText(screen, "已开通");
        assertEquals(View.GONE, screen.findViewById(R.id.price_ll).getVisibility());
    }

    @Test
    public void buysTheRecommendedPackageAndGoesToPay() throws Exception {
        // 演示账号不是大学英语的学员
        SubjectTools.setSubject("12011002", "大学英语", 2102, "1:120:301:2102:");
        // 题库页的会员入口这样打开它（Jump.to）
        VipActivity screen = Robolectric.buildActivity(VipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "高等数学题库季卡");
        Screens.waitText(root, "暂未开通");
        Screens.waitText(root, "高等数学题库年卡-题库会员");

        Screens.clickText(root, "立即开通");
        // waitWrite returns the recorded call to that path, so its params show which product and
        // sku the click ordered.
        StubBackend.Write order = Screens.waitWrite("ucapi/uc/buy/buyProduct.do");
        assertEquals("Product", order.params.get("type"));
        assertEquals("95020", order.params.get("productId"));
        assertEquals("9502", order.params.get("skuId"));
        // peek leaves the Intent queued, so getNextStartedActivity below can still take it.
        Screens.waitUntil("去支付", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        String tradeNo = pay.getStringExtra("showTradeNo");
        OrderPayActivity payScreen = Screens.open(OrderPayActivity.class, pay);
        Screens.waitText(payScreen, "299.00");
        Screens.waitText(payScreen, "高等数学题库年卡-题库会员");

        // 没付还不是会员；付了以后是
        VipActivity unpaid = Screens.open(VipActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipActivity.class));
        Screens.waitText(unpaid, "暂未开通");
        StubBackend.setPaid(tradeNo);
        VipActivity member = Screens.open(VipActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipActivity.class));
        // Only the prefix is matched because the text continues with the expiry date.
        Screens.waitTextContaining(member.getWindow().getDecorView(), "已开通（");
    }
}
