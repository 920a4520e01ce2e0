/*
 * Places two orders, marks one of them paid through StubBackend, and opens the order list. The
 * unpaid order is cancelled through a confirm dialog, which sends softDel and removes its row. The
 * paid order's invoice button starts IssueInvoiceActivity, where a title is submitted through
 * saveBill and the page closes. Reopening the list with the same intent shows the invoice in
 * progress and no trace of the cancelled order.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import stub.backend.StubBackend;

/**
 * 我的订单：列出用户下的单（待付款的带价格，已付的可申请开票）；确认后取消待付款的订单，它从列表里消失；
 * 已付款订单点“申请开票”进开发票页，填抬头提交，再看列表已在开票中
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderManagerActivityTest {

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
    public void cancelsAnUnpaidOrderAndRequestsAnInvoiceForAPaidOne() throws Exception {
        String unpaid = Screens.placeOrder(7101);
        String paid = Screens.placeOrder(5101);
        // Marked paid before the list opens, so its row already offers the invoice button.
        StubBackend.setPaid(paid);
        // 我的页“订单”这样打开它（Jump.to）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class);
        OrderManagerActivity screen = Screens.open(OrderManagerActivity.class, intent);
        View root = screen.getWindow().getDecorView();

        // Rows are found by their order-number text, which has a space after the colon; rowOf then
        // limits the price and title checks to that one order.
        View row = Screens.rowOf(Screens.waitText(root, "订单号： " + unpaid));
        Screens.waitText(row, "¥1580.00");
        Screens.waitText(row, "高等数学单科通关学习包");
        Screens.clickInRow(root, "订单号： " + unpaid, "取消订单");
        // The confirm dialog appears asynchronously, so it is polled for before it is used.
        Screens.waitUntil("确认框", () -> Screens.dialogWith("确定取消订单?") != null);
        Dialog confirm = Screens.dialogWith("确定取消订单?");
        Screens.clickText(confirm.getWindow().getDecorView(), "确定");
        Screens.waitWrite("ucapi/uc/mainOrder/softDel.do");
        // The screen is searched again on each poll until no text carries that order number.
        Screens.waitUntil("订单移出列表", () -> Screens.findText(Screens.root(screen), "订单号： " + unpaid) == null);

        View paidRow = Screens.rowOf(Screens.waitText(root, "订单号： " + paid));
        Screens.waitText(paidRow, "高等数学零基础入门直播课");
        Screens.clickInRow(root, "订单号： " + paid, "已付款(申请开票)");
        Intent invoiceIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(IssueInvoiceActivity.class.getName(), invoiceIntent.getComponent().getClassName());
        IssueInvoiceActivity invoice = Screens.open(IssueInvoiceActivity.class, invoiceIntent);
        View iroot = invoice.getWindow().getDecorView();
        // The invoice amount is the paid order's total of 699.00.
        Screens.waitText(iroot, "开票金额：\uffe5 699.00");
        ((EditText) iroot.findViewById(R.id.bill_title)).setText("林晓");
        Screens.clickText(iroot, "提交");
        StubBackend.Write bill = Screens.waitWrite("ucapi/uc/mainOrder/saveBill.do");
        assertEquals("林晓", bill.params.get("title"));
        Screens.waitUntil("提交后关页", invoice::isFinishing);

        // 再打开：取消的不在了，开了票的在开票中
        OrderManagerActivity again = Screens.open(OrderManagerActivity.class, intent);
        View aroot = again.getWindow().getDecorView();
        // A fresh list loads the order's new state, so the paid order now shows its invoice in
        // progress.
        Screens.waitText(aroot, "已付款(开票中)");
        assertNull(Screens.findText(Screens.root(again), "订单号： " + unpaid));
    }
}
