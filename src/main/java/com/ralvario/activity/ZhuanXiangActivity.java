/*
 * Shows the exclusive activity chosen by the "actConfId" extra. The same id is used to load the
 * detail, to claim the resource, and to open "my activities". The detail callback sets the toolbar
 * title and loads the intro HTML into the web view. The receive button goes through recive, which
 * asks for login first and opens a success dialog when the claim succeeds.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.ZhuanXiangDialog;
import com.ralvario.dialog.ZhuanXiangGuiZeDialog;
import com.ralvario.info.EvenBusInfo;
import com.zenbetia.info.WxMiniHuoDongDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 专享活动：extra "actConfId" 指定活动。显示活动介绍，“立即领取”直接领取活动资源（要登录），
 * 领取成功弹框，可去“我的活动”查看领到的资料；“活动规则”弹出规则
 */
public class ZhuanXiangActivity extends BaseActivity {

    int actConfId;

    @Override
    public int getContentView() {
        return R.layout.activity_zhuanxiang;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        // Defaults to 0 when the extra is missing, and that value is passed on to every request
        // unchanged.
        actConfId = getIntent().getIntExtra("actConfId", 0);
        findViewById(R.id.guize).setOnClickListener(v -> new ZhuanXiangGuiZeDialog(this).show());
        findViewById(R.id.btn).setOnClickListener(v -> recive());

        presenter.loadWxMiniHuoDongDetail(actConfId, new DataCallBack<WxMiniHuoDongDetailInfo>() {
            @Override
            public void onSuccess(WxMiniHuoDongDetailInfo data) {
                // A null detail leaves the screen exactly as it was.
                if (data == null) {
                    return;
                }
                setBaseToolBarTitle(data.getActTitle());
                // An empty intro hides the web view with INVISIBLE, so the space it takes in the
                // layout is kept.
                if (TextUtils.isEmpty(data.getActIntro())) {
                    webView.setVisibility(View.INVISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    // The intro is an HTML string rather than a URL, loaded with "about:blank" as
                    // its base.
                    webView.loadDataWithBaseURL("about:blank", data.getActIntro(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 领取：未登录先去登录；领到后弹框，点“查看资料”进我的活动
     */
    void recive() {
        // Without login, the user is sent to the login screen and no claim request is made.
        if (!isLogin()) {
            toLogin();
            return;
        }
        presenter.directlyRecive(actConfId, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The dialog's button dismisses it and opens "my activities" for the same
                // actConfId.
                new ZhuanXiangDialog(activity, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Jump.jumpWoDeHuoDongActivity(activity, actConfId);
                    }
                }).show();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }
}
