package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * I4 我的订单：列出订单；确认后取消待付款的订单；已付款订单点“开票”进开发票页，填抬头提交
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
    public void cancelsAnUnpaidOrderAndRequestsAnInvoice() throws Exception {
        // 我的页“订单”这样打开它（Jump.to）
        OrderManagerActivity screen = Robolectric.buildActivity(OrderManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        View unpaid = Screens.rowOf(Screens.waitText(root, "订单号： ZK00000012"));
        Screens.waitText(unpaid, "¥1580.00");
        Screens.clickText(unpaid, "取消订单");
        Screens.waitUntil("确认框", () -> Screens.dialogWith("确定取消订单?") != null);
        Dialog confirm = Screens.dialogWith("确定取消订单?");
        Screens.clickText(confirm.getWindow().getDecorView(), "确定");
        assertEquals("880012", Screens.waitWrite("ucapi/uc/mainOrder/softDel.do").params.get("pks"));
        Screens.waitUntil("订单移出列表", () -> Screens.findText(Screens.root(screen), "订单号： ZK00000012") == null);

        Screens.clickText(root, "已付款(申请开票)");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(IssueInvoiceActivity.class.getName(), intent.getComponent().getClassName());
        IssueInvoiceActivity invoice = Robolectric.buildActivity(IssueInvoiceActivity.class, intent).setup().get();
        View iroot = invoice.getWindow().getDecorView();
        Screens.waitText(iroot, "开票金额：\uffe5 299.00");
        ((EditText) iroot.findViewById(R.id.bill_title)).setText("林晓");
        Screens.click(iroot.findViewById(R.id.submit));
        stub.backend.StubBackend.Write bill = Screens.waitWrite("ucapi/uc/mainOrder/saveBill.do");
        assertEquals("880007", bill.params.get("ordId"));
        assertEquals("林晓", bill.params.get("title"));
        Screens.waitUntil("提交后关页", invoice::isFinishing);
    }
}
