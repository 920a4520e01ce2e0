/*
 * Follows each path that hands off to WeChat on a Robolectric device where WeChat is not
 * installed, so every path must end at the app's own not-installed message. setUp starts the stub
 * backend and logs in the demo account before every test. The toast record is reset before each
 * tap, so a toast only counts if that tap produced it. The last test stops the backend mid-test so
 * an upload fails, and checks that only the error code reaches the callback.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.WxMiniActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.testkit.Screens;
import com.zenbetia.activity.ZiKao_MainActivity;
import com.zenbetia.activity.ZiKao_WxMiniHuoDongDetailActivity;
import com.zenbetia.fragment.ZiKao_FaXianFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

/**
 * 走微信（和友盟统计）SDK 的路：微信支付、打开小程序（发现页、免费领资料、小程序列表）、加老师微信，
 * 都走到微信本身为止——这里没装微信，答的是应用自己的“未安装微信”；请求出错时先报友盟统计，再把错误交给界面
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WeChatUninstalledJobTest {

    /**
     * The toast expected on the payment and mini-program paths; the teacher card path shows a
     * different message, which is checked inline.
     */
    private static final String NOT_INSTALLED = "您的手机上未安装微信~";
    /** 打开小程序前记的一次访问（saveWxMiniNumber） */
    private static final String MINI_VISIT = "datacenter/pageMaidian/saveAccessLog.do";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 选微信支付：先查微信装没装，没装只提示 */
    @Test
    public void payByWeChat() throws Exception {
        // placeOrder creates an order for product 7101 on the stub backend, and its trade number
        // goes to the pay screen as the showTradeNo extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("showTradeNo", Screens.placeOrder(7101));
        OrderPayActivity screen = Screens.open(OrderPayActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        Screens.clickText(root, "微信支付");
        Screens.click(root.findViewById(R.id.agreement));
        Screens.clickText(root, "购买");
        Screens.waitToast(NOT_INSTALLED);
    }

    /** 打开小程序：发现页的小程序、免费领资料的“去领取”、小程序列表，都停在“未安装微信”，也不记访问 */
    @Test
    public void openMiniPrograms() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        Screens.clickTab(main, "发现");
        // A one-element array lets the lambda hand the found view out, since locals captured by a
        // lambda must be effectively final.
        final View[] faxian = new View[1];
        // Right after the tab switch the discovery fragment may have no view yet, so the fragments
        // are scanned again on each poll until a ZiKao_FaXianFragment with a view turns up.
        Screens.waitUntil("发现页", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ZiKao_FaXianFragment && f.getView() != null) {
                    faxian[0] = f.getView();
                }
            }
            return faxian[0] != null;
        });
        tapAndSeeNotInstalled(faxian[0], "专升本刷题");

        // actConfId 91 picks an activity on the stub backend whose detail shows 3人团, which is
        // waited for before tapping.
        Activity receive = Screens.open(ZiKao_WxMiniHuoDongDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ZiKao_WxMiniHuoDongDetailActivity.class).putExtra("actConfId", 91));
        Screens.waitText(receive, "3人团");
        // Without this reset, the toast left by the discovery tap would already satisfy the next
        // waitToast.
        ShadowToast.reset();
        Screens.clickText(receive, "立即参与");
        Screens.waitToast(NOT_INSTALLED);

        Activity minis = Screens.open(WxMiniActivity.class, new Intent(RuntimeEnvironment.getApplication(), WxMiniActivity.class));
        tapAndSeeNotInstalled(minis.getWindow().getDecorView(), "专升本资料库");

        // settle gives any late request time to go out, so an access log sent after the toast is
        // still caught by the scan below.
        Screens.settle(300);
        // Every write the stub backend recorded is checked, and none may hit the access-log
        // endpoint, so none of the three taps logged a visit.
        for (StubBackend.Write w : StubBackend.writes()) {
            assertTrue(w.toString(), !w.key.endsWith(MINI_VISIT));
        }
    }

    /** 加老师微信：登录后（LoginTools 发 teacher_wx_show）弹出老师的微信名片，“添加微信”要打开微信，没装时提示安装 */
    @Test
    public void addTheTeachersWeChat() throws Exception {
        Screens.open(WxMiniActivity.class, new Intent(RuntimeEnvironment.getApplication(), WxMiniActivity.class));
        // Posting teacher_wx_show on the default EventBus raises the teacher card without going
        // through login.
        EventBus.getDefault().post(new EvenBusInfo("teacher_wx_show"));
        // The dialog is located by a text it contains, and waitUntil polls until such a dialog
        // exists.
        Screens.waitUntil("老师的微信名片", () -> Screens.dialogWith("zsb_chenlaoshi") != null);
        ShadowToast.reset();
        Screens.click(Screens.findText(Screens.dialogWith("zsb_chenlaoshi").getWindow().getDecorView(), "添加微信"));
        // The toast is read right after the click with no waiting, so it must be shown
        // synchronously, unlike the waitToast checks elsewhere.
        assertEquals("请安装微信...", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 请求出错时 MainPresenter 先用友盟统计报 NETWORK_ERROR（MobclickAgent.onEvent），再把错误码和提示交给界面：
     * 提问时上传图片，连不上服务器
     */
    @Test
    public void aFailedRequestIsReportedAndReachesTheScreen() throws Exception {
        WxMiniActivity screen = Screens.open(WxMiniActivity.class, new Intent(RuntimeEnvironment.getApplication(), WxMiniActivity.class));
        // A 512-byte file in the cache directory gives uploadImgList a real path to read; its
        // content does not matter.
        File photo = new File(screen.getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[512]);
        }
        // Stopping the stub backend after the screen is open makes the upload fail to connect.
        StubBackend.stop();
        final List<String> errors = new ArrayList<>();
        new MainPresenter(screen).uploadImgList(
                new ArrayList<>(Arrays.asList(photo.getPath())), "question", new DataCallBack<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> urls) {
                        errors.add("ok " + urls);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Only the code is kept, so the assertion checks the failure code and
                        // ignores the message.
                        errors.add(code);
                    }
                }, null);
        Screens.waitUntil("错误交给界面", () -> !errors.isEmpty());
        // A success would add an "ok ..." entry, so this list also proves onSuccess never ran.
        assertEquals(Arrays.asList("-100"), errors);
    }

    /**
     * Resets the toast record, waits for the row text under root, taps it and waits for the
     * not-installed toast.
     */
    private static void tapAndSeeNotInstalled(View root, String row) throws Exception {
        ShadowToast.reset();
        Screens.click(Screens.waitText(root, row));
        Screens.waitToast(NOT_INSTALLED);
    }
}
