package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * I7 图书商城：列出图书，点开详情看价格，加入购物车后角标加一；购物车按优惠价合计，加一本后合计跟着变，
 * 带上收货地址结算去支付
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShopCartActivityTest {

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
    public void shopOpensABookAndAddsItToTheCart() throws Exception {
        BookShopActivity shop = Robolectric.buildActivity(BookShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookShopActivity.class)).setup().get();
        View root = shop.getWindow().getDecorView();

        Screens.clickText(root, "高等数学自考教材同步辅导");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(BookShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2101, detail.getIntExtra("id", 0));

        BookShopDetailActivity book = Robolectric.buildActivity(BookShopDetailActivity.class, detail).setup().get();
        View broot = book.getWindow().getDecorView();
        Screens.waitText(broot, "45.00");
        Screens.waitText(broot, "58.00");
        // 购物车里已有 1 + 2 本
        TextView number = broot.findViewById(R.id.number);
        Screens.waitUntil("购物车角标", () -> "3".equals(number.getText().toString()));
        Screens.click(broot.findViewById(R.id.join));
        Screens.waitUntil("加入购物车", () -> "4".equals(number.getText().toString()));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartTotalsAndChecksOut() throws Exception {
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class)).setup().get();
        View root = cart.getWindow().getDecorView();

        // 46.00 × 1 + 32.00 × 2
        Screens.waitText(root, "合计：¥110.00");
        Screens.waitText(root, "张同学    13800138000");
        View row = Screens.rowOf(Screens.waitText(root, "专升本高等数学考点精讲与真题"));
        Screens.click(row.findViewById(R.id.add));
        Screens.waitText(root, "合计：¥156.00");

        Screens.click(root.findViewById(R.id.buy));
        Screens.waitUntil("去支付", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("ZK20250001", pay.getStringExtra("showTradeNo"));
    }
}
