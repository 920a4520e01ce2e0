/*
 * Runs the startup flow, keyed on the "AgreementPolicy" preference, which defaults to true. While
 * the flag is true, it shows AgreementPolicyDialog and calls jump when the dialog is dismissed.
 * Otherwise it finishes app initialisation and calls jump directly. jump may fetch banners, cache
 * them as JSON and preload the first image, then calls go. go re-reads the flag, opens
 * WelcomeActivity only if the flag is false, and finishes the activity in every case.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.NetUtil;
import com.baseframework.tools.PreferenceUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.AgreementPolicyDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.ObserverListener;
import com.ralvario.mvp.network.CustomObserver;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.SubjectTools;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity implements BaseView {

    private MainPresenter presenter;
    /**
     * Preference key under which the banner list is cached as JSON.
     */
    private final String DATA = "welcome_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubjectTools.initSubject();
        service();
    }

    private void service() {
        // The default is true, so a missing flag also shows the dialog.
        if ((Boolean) PreferenceUtils.getInstance().get("AgreementPolicy",true)) {
            AgreementPolicyDialog dialog = new AgreementPolicyDialog(this);
            dialog.setListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button only dismisses the dialog; the dismiss listener below then moves
                    // the flow on to jump.
                    dialog.dismiss();
                }
            });
            dialog.setDismissListener(new BaseDialog.OnBaseDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    jump();
                }
            });
            dialog.show();
        } else {
            // 完成初始化服务
            MyApplication.getInstance().otherInit();
            jump();
        }
    }

    private void jump() {
        // Created here rather than in onCreate, so it stays null if the dialog is never dismissed;
        // onDestroy checks for that.
        presenter = new MainPresenter(this);
        // When offline or without a subject code, no request is made and the flow goes straight to
        // go.
        if (NetUtil.isNetworkConnected(this) && !TextUtils.isEmpty(Constant.SUBJECT_CODE)) {
            presenter.loadBanner(187,Constant.SUBJECT_CODE,Constant.SUBJECT_CLASSIFY_ID,"")
                    .subscribe(new CustomObserver(new ObserverListener<ArrayList<BannerInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                    // An empty or null result clears the cached banners instead of leaving stale
                    // ones.
                    if (bannerInfos != null && bannerInfos.size() > 0) {
                        String json = GsonUtils.getInstance().toJson(bannerInfos);
                        if (TextUtils.isEmpty(json)) {
                            PreferenceUtils.getInstance().clear(DATA);
                        } else {
                            String jsonOld = (String) PreferenceUtils.getInstance().get(DATA, "");
                            // Only the first banner's image is preloaded.
                            BannerInfo bannerInfo = bannerInfos.get(0);
                            // The preference is written only when the JSON differs from what is
                            // stored.
                            if (!jsonOld.equals(json)) {
                                PreferenceUtils.getInstance().put(DATA, json);
                            }
                            //预加载图片
                            GlideTools.preloadImage(MyApplication.getInstance().getApplicationContext(), bannerInfo.getImgUrl(), new RequestListener() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object a, Target target, boolean b) {
                                    LogManager.e("GlideTools preload 预加载失败 error:" + e);
                                    // Returning false lets Glide carry on with its normal failure
                                    // and success handling; the listener only logs.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object a, Object b, Target target, DataSource dataSource, boolean c) {
                                    LogManager.e("GlideTools preload 预加载成功");
                                    return false;
                                }
                            });
                        }
                    }else {
                        PreferenceUtils.getInstance().clear(DATA);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // Navigation happens here or in onComplete, not in onSuccess, so it waits for
                    // the stream to end either way.
                    go();
                }

                @Override
                public void onComplete() {
                    go();
                }
            }));
        } else {
            //不请求数据
            go();
        }
    }

    private void go() {
        //已同意协议时进入欢迎页
        if (!(Boolean) PreferenceUtils.getInstance().get("AgreementPolicy",true)) {
            // Reached only when the agreement flag is false at this moment.
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            // Zero animation ids remove the transition between the two screens.
            overridePendingTransition(0, 0);
        }
        // The splash screen closes whether or not WelcomeActivity was started.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // presenter is null if jump never ran, for example when the activity is destroyed while
        // the dialog is showing.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
