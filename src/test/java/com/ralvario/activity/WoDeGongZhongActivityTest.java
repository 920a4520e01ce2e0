/*
 * Checks the WeChat notice screen in its two states, and the mini-program list. The state is read
 * from which of view1 and view2 is visible. view1 shows the QR instructions when nothing is bound,
 * and view2 shows when an account is bound. The bound case logs in a different student, turns
 * notices off through the confirm dialog, then opens the screen again to see the unbound state.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

import stub.backend.StubBackend;

/**
 * 微信公众号和小程序：没绑公众号时显示绑定二维码；绑了的可确认后关闭通知，再进来是没绑的；列出本科目的小程序
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WoDeGongZhongActivityTest {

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
    public void notBoundShowsTheQrCode() throws Exception {
        WoDeGongZhongActivity screen = open();
        // Waiting for view2 to hide marks the loaded unbound state, and view1 is then expected to
        // be visible.
        Screens.waitUntil("二维码", () -> screen.findViewById(R.id.view2).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view1).getVisibility());
        Screens.waitText(screen, "1、点击下方“保存二维码”按钮，系统自动保存二维码到相册\n2、打开微信进入“扫一扫”，点击右上角相册，"
                + "选取二维码后进行识别\n3、识别成功后，关注示例官网服务号，即可开通微信通知服务");
    }

    @Test
    public void boundCanTurnNoticesOff() throws Exception {
        // 绑过公众号的另一位学员
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700137000"));
        WoDeGongZhongActivity screen = open();
        Screens.waitUntil("已绑定", () -> screen.findViewById(R.id.view1).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view2).getVisibility());

        Screens.clickText(screen, "关闭");
        Dialog confirm = Screens.dialogWith("确认关闭");
        // The confirm button is clicked inside the dialog's own view tree, not on the screen.
        Screens.clickText(confirm.getWindow().getDecorView(), "确认关闭");
        Screens.waitUntil("关闭后关页", screen::isFinishing);
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        // 关了以后再进来是没绑的样子
        WoDeGongZhongActivity again = open();
        Screens.waitUntil("关了还是已绑定", () -> again.findViewById(R.id.view2).getVisibility() == View.GONE);
    }

    /** 列出本科目的小程序（点开要走微信，见 WeChatUninstalledJobTest） */
    @Test
    public void listsTheMiniPrograms() throws Exception {
        WxMiniActivity screen = Robolectric.buildActivity(WxMiniActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WxMiniActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        // The list shows each program's name and description for the current subject.
        Screens.waitText(root, "专升本刷题");
        Screens.waitText(root, "历年真题与复习资料免费下载");
    }

    /**
     * Every test opens the screen the same way, with no extras.
     */
    private static WoDeGongZhongActivity open() {
        // 我的页、常见问题的“微信通知”这样打开它（Jump.to）
        return Screens.open(WoDeGongZhongActivity.class, new Intent(RuntimeEnvironment.getApplication(), WoDeGongZhongActivity.class));
    }
}
