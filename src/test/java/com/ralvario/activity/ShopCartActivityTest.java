/*
 * Follows a book from the shop list through its detail screen into the cart and on to payment,
 * with the demo account logged in. Each step opens the next screen from the intent the previous
 * one started, so extras such as the book id and trade number carry through. The detail badge
 * counts copies in the cart. The cart totals at the lower price and recomputes after one copy is
 * removed. Checkout hands the payment screen the remaining order, and afterwards a freshly opened
 * cart is empty.
 */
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 图书商城：列出图书，点开详情看价格；“加入购物车”两次、“立即购买”一次，书进了购物车（角标按车里的本数）；
 * 购物车列出加入的书，按优惠价合计，减一本后合计跟着变；带上收货地址结算，按车里的书下单去支付，买过的书移出购物车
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
    public void booksAddedToTheCartAreCheckedOut() throws Exception {
        BookShopActivity shop = Screens.open(BookShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookShopActivity.class));
        Screens.clickText(shop.getWindow().getDecorView(), "高等数学自考教材同步辅导");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(BookShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The shop row opens the detail screen with the book id 2101.
        assertEquals(2101, detail.getIntExtra("id", 0));

        BookShopDetailActivity book = Screens.open(BookShopDetailActivity.class, detail);
        View broot = book.getWindow().getDecorView();
        // 45.00 is the price the cart total uses below; 58.00 is the other price shown.
        Screens.waitText(broot, "45.00");
        Screens.waitText(broot, "58.00");
        TextView number = broot.findViewById(R.id.number);
        // 购物车是空的
        Screens.waitUntil("购物车角标", () -> Integer.valueOf(0).equals(number.getTag()));
        Screens.clickText(broot, "加入购物车");
        Screens.waitUntil("加入购物车", () -> "1".equals(number.getText().toString()));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        Screens.clickText(broot, "加入购物车");
        Screens.waitUntil("再加一本", () -> "2".equals(number.getText().toString()));
        // Buying adds a third copy and opens the cart, which is why the total below is 135.00.
        Screens.clickText(broot, "购买");
        Intent cartIntent = Screens.waitStarted(book);
        assertEquals(ShopCartActivity.class.getName(), cartIntent.getComponent().getClassName());

        ShopCartActivity cart = Screens.open(ShopCartActivity.class, cartIntent);
        View root = cart.getWindow().getDecorView();
        // 45.00 × 3
        Screens.waitText(root, "合计：¥135.00");
        Screens.waitText(root, "张同学    13800138000");
        Screens.clickInRow(root, "高等数学自考教材同步辅导", "－");
        // One copy removed: 45.00 × 2 = 90.00.
        Screens.waitText(root, "合计：¥90.00");

        Screens.clickText(root, "去结算");
        Intent pay = Screens.waitStarted(cart);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        OrderPayActivity payScreen = Screens.open(OrderPayActivity.class, pay);
        // The payment screen must show the trade number passed in the showTradeNo extra.
        Screens.waitText(payScreen, pay.getStringExtra("showTradeNo"));
        Screens.waitText(payScreen, "90.00");
        Screens.waitText(payScreen, "高等数学自考教材同步辅导 ×2");

        ShopCartActivity after = Screens.open(ShopCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class));
        // Bought books leave the cart, so reopening it shows the empty message.
        Screens.waitText(after, "购物车是空的");
    }
}
