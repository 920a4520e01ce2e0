/*
 * Fetches the user's training certificate through the presenter on the first lazy load and after
 * login. It shows the image when a URL is present, and otherwise hides it and shows a
 * no-certificate message. The open button reads the last loaded result from the shared info field
 * to launch a web page for the certificate URL.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 续证 -- 证明：学员的培训证明（course/actScore/loadChkInfo.do），显示证明图片，可打开原文件
 */
public class XuZhengZMFragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.open)
    TextView open;

    /**
     * The last successful result, possibly null. It is read by OpenFile, is null before the first
     * load completes, and is not changed by a failed load.
     */
    XuZhengStuInfo info;

    @Override
    public int getContentView() {
        return R.layout.fragment_xu_zheng_zm;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void lazyLoad() {
        loadChkInfo();
    }

    private void loadChkInfo() {
        presenter.loadChkInfo(new DataCallBack<XuZhengStuInfo>() {
            @Override
            public void onSuccess(XuZhengStuInfo result) {
                info = result;
                // A null result and an empty URL are treated the same way: the image is hidden and
                // the open text changes.
                if (info == null || TextUtils.isEmpty(info.getChkImgUrl())) {
                    img.setVisibility(View.GONE);
                    open.setText("暂无培训证明");
                    return;
                }
                // The image is made visible again, because an earlier empty result may have hidden
                // it.
                img.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), info.getChkImgUrl(), img, R.drawable.loading_icon_1);
                open.setText("查看培训证明");
            }

            @Override
            public void onError(String code, String msg) {
                // A failed load leaves the view and info as they were.
                toast(msg);
            }
        });
    }

    @OnClick(R.id.open)
    public void OpenFile(View view) {
        if (info == null || TextUtils.isEmpty(info.getChkImgUrl())) {
            toast("暂无培训证明");
            return;
        }
        // The certificate URL opens in the web page activity, under the certificate title.
        Jump.jumpWebUrlActivity(getContext(), "培训证明", info.getChkImgUrl());
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Reloads after login, but only once the first lazy load has set isLazyLoad.
        if (event.isTag("login_success") && isLazyLoad) {
            loadChkInfo();
        }
    }
}
