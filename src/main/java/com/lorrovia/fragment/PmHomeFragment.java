/*
 * Shows the current subject's tutoring web page in the fragment's WebView. lazyLoad starts the
 * request, passing Constant.SUBJECT_CODE to presenter.loadFuDaoH5. A "subject_refresh" event
 * repeats it, but only once the tab has lazily loaded. An empty address hides the WebView and
 * shows the no-data state. A failed request hides it, shows the retry state and toasts the
 * message.
 */
package com.lorrovia.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * PMP 版"创造营"页卡：当前科目的辅导网页（地址由 ucenter2/zhibo/fudao.do 给出），在页内网页里打开。
 * 换科目后重新取地址。
 */
public class PmHomeFragment extends BaseFragment {

    @Override
    public int getContentView() {
        return R.layout.frag_pm_home;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void lazyLoad() {
        loadUrl();
    }

    void loadUrl() {
        // The loading state goes up before the request, and each callback branch below replaces it
        // with no-data, hidden or retry.
        empty.showLoadData();
        presenter.loadFuDaoH5(Constant.SUBJECT_CODE, new DataCallBack<String>() {
            @Override
            public void onSuccess(String url) {
                // TextUtils.isEmpty treats both null and "" as no address, so neither reaches
                // webView.loadUrl.
                if (TextUtils.isEmpty(url)) {
                    webView.setVisibility(View.GONE);
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(url);
                }
            }

            @Override
            public void onError(String code, String msg) {
                webView.setVisibility(View.GONE);
                empty.showRetryData();
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Before the first lazyLoad, a subject change is ignored here. lazyLoad itself reads
        // Constant.SUBJECT_CODE when the tab is first loaded.
        if (info.isTag("subject_refresh") && isLazyLoad) {
            loadUrl();
        }
    }
}
