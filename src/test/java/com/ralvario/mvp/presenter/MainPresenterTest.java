/*
 * Calls MainPresenter methods directly against the stub backend, with a BaseView whose loading
 * hooks do nothing. setUp swaps the RxJava IO scheduler for trampoline and tearDown restores it,
 * so a request runs as soon as it is called and Screens.idle() then drains the main looper to
 * deliver the answer to the DataCallBack. One test drives a wrong SMS code into a server error;
 * the other reads one page of a paged answer.
 */
package com.ralvario.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.RetrofitClient;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.backend.StubBackend;

/**
 * MainPresenter 的请求经 RetrofitClient 发到后端替身，答复交给界面传入的回调：服务器的错误码、分页答复的本页列表
 * （成功答复解析到 ObserverListener 见 SplashActivityTest）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MainPresenterTest {
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // 请求在测试线程上同步发出，答复仍经主线程 Handler 回到回调（idle 主 looper）
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        presenter = new MainPresenter(new BaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not leak into later test classes
        // in the same JVM.
        RxJavaPlugins.reset();
        Screens.stopBackend();
    }

    /**
     * 验证码登录（PhoneCodeActivity）填错验证码：服务器的错误码和提示到 onError
     * （NOT_LOGON 见 MyApplicationSessionResetTest）
     */
    @Test
    public void serverErrorCodeReachesOnError() {
        final List<String> errors = new ArrayList<>();
        DataCallBack<Object> sent = new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                errors.add("sent");
            }

            @Override
            public void onError(String code, String message) {
                errors.add(code + "|" + message);
            }
        };
        String phone = "13900001111";
        presenter.getPhoneCode(phone, "1700000000000", sent);
        // Idling first lets the send finish, so the stub backend has stored a code for this phone
        // before smsCode reads it.
        Screens.idle();
        String code = StubBackend.smsCode(phone);
        assertNotNull(code);
        // Picks a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        presenter.getPhoneLogin(phone, wrong, "1700000000000",
                "y" + MyApplication.getInstance().getString(R.string.app_name), new DataCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                errors.add("token " + token);
            }

            @Override
            public void onError(String code, String message) {
                errors.add(code + "|" + message);
            }
        });
        Screens.idle();

        // The order shows the send succeeded before the login failed, and the message arrives as
        // the server's text including its code prefix.
        assertEquals(Arrays.asList("sent", "CODE_ERROR|ErrorCode:CODE_ERROR，验证码错误"), errors);
    }

    /**
     * 免费资料（自考首页、资料页）：分页答复的本页 datas 作为列表回来
     */
    @Test
    public void pagedAnswerComesBackAsThePageList() {
        final List<String> names = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        // 科目 12011001 有 4 份资料（通用 2 份 + 本科目 2 份），每页 2 个的第 2 页
        presenter.loadZiKaoZiliaos("12011001", 2, 2, "", new DataCallBack<ArrayList<ZiLiaoInfo>>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> data) {
                for (ZiLiaoInfo info : data) {
                    names.add(info.getName());
                }
            }

            @Override
            public void onError(String code, String message) {
                errors.add(code + "|" + message);
            }
        });
        Screens.idle();

        // An empty error list proves onError was never called.
        assertEquals(new ArrayList<String>(), errors);
        assertEquals(Arrays.asList("高等数学公式手册", "高数历年真题（含解析）"), names);
    }
}
