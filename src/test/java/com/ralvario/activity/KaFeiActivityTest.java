package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

/**
 * I3 咖啡易融分期：显示订单金额和机构代码；信息不全不提交；填全提交成功后关页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KaFeiActivityTest {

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
    public void showsAmountsAndSubmitsTheVerification() throws Exception {
        // 订单支付页选“卡费”这样打开它（Jump.jumpKaFeiActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaFeiActivity.class);
        intent.putExtra("orderId", "880012");
        KaFeiActivity screen = Robolectric.buildActivity(KaFeiActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "机构代码：KF2026ZK");
        Screens.waitText(root, "本订单支持最高分期金额1580.00元，最高分期12。");

        ((EditText) root.findViewById(R.id.realname)).setText("林晓");
        ((EditText) root.findViewById(R.id.phone)).setText("13800138000");
        Screens.click(root.findViewById(R.id.submit));
        assertEquals("请填写咖啡易融验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) root.findViewById(R.id.yanzhengma)).setText("603921");
        ((EditText) root.findViewById(R.id.day)).setText("6");
        Screens.click(root.findViewById(R.id.submit));
        Screens.waitUntil("支付成功关页", screen::isFinishing);
        assertEquals("咖啡易融支付成功", ShadowToast.getTextOfLatestToast());
    }
}
