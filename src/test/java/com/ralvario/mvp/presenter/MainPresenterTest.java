package com.ralvario.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.ObserverListener;
import com.ralvario.mvp.network.CustomObserver;
import com.ralvario.mvp.network.RetrofitClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.backend.StubBackend;

/**
 * MainPresenter 的请求经 RetrofitClient 发到后端替身，答复解析后交给界面传入的回调：
 * 成功的 model、服务器的错误码、分页答复的本页列表
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MainPresenterTest {
    private MainPresenter presenter;
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EvenBusInfo info) {
        events.add(info.getTag());
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty(RetrofitClient.API_PROPERTY, StubBackend.start());
        RetrofitClient.clean();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        RxJavaPlugins.reset();
        StubBackend.stop();
        System.clearProperty(RetrofitClient.API_PROPERTY);
        RetrofitClient.clean();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 启动页：广告位 187 的轮播经 CustomObserver 到 ObserverListener，之后 onComplete（启动页在那里继续）
     */
    @Test
    public void splashBannerComesBackParsedThenCompletes() {
        final List<String> calls = new ArrayList<>();
        final List<BannerInfo> banners = new ArrayList<>();
        presenter.loadBanner(187, "12011001", "1:120:301:2101:", "")
                .subscribe(new CustomObserver<>(new ObserverListener<ArrayList<BannerInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                        calls.add("success");
                        banners.addAll(bannerInfos);
                    }

                    @Override
                    public void onError(String code, String message) {
                        calls.add("error " + code + " " + message);
                    }

                    @Override
                    public void onComplete() {
                        calls.add("complete");
                    }
                }));
        idle();

        assertEquals(Arrays.asList("success", "complete"), calls);
        assertEquals(1, banners.size());
        BannerInfo banner = banners.get(0);
        assertEquals(1871, banner.getId());
        assertEquals("专升本备考季 全程陪跑", banner.getTitle());
        assertEquals("https://img.school.example/zikao/welcome_187.jpg", banner.getImgUrl());
        assertEquals("zhibo:5001", banner.getLinkUrl());
        assertEquals("neibu", banner.getType());
    }

    /**
     * 服务器的错误码到 onError：错的验证码带上服务器的提示；失效的 token（NOT_LOGON）提示为空并广播 ResetAccount
     */
    @Test
    public void serverErrorCodesReachOnError() {
        EventBus.getDefault().register(this);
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
        idle();
        String code = StubBackend.smsCode(phone);
        assertNotNull(code);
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
        idle();

        // 在别处登录后本机的 token 已失效
        MyApplication.getInstance().logInToken("token-logged-in-elsewhere");
        presenter.delUserSubject("2101", new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                errors.add("deleted");
            }

            @Override
            public void onError(String code, String message) {
                errors.add(code + "|" + message);
            }
        });
        idle();

        assertEquals(Arrays.asList("sent", "CODE_ERROR|ErrorCode:CODE_ERROR，验证码错误", "NOT_LOGON|"), errors);
        assertEquals(Arrays.asList("ResetAccount"), events);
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
        idle();

        assertEquals(new ArrayList<String>(), errors);
        assertEquals(Arrays.asList("高等数学公式手册", "高数历年真题（含解析）"), names);
    }
}
