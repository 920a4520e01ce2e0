/*
 * Loads the "url" extra in a BaseWebView2 bound from webView2, titled from the "title" extra.
 * JavaScript is on, and mixed content is allowed on API 21 and up. A loading indicator shows from
 * each page start to page finish. Before loading, changeUrl adds channel, app, company and
 * login-token parameters to URLs on the learnsite.example domain.
 */
package com.ralvario.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseWebView2;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.LocalTools;

import java.util.List;

public class WebXieyiActivity extends BaseActivity {
    /**
     * Bound by WebXieyiActivity_ViewBinding; this field, not an inherited web view, gets the
     * client and loads the URL.
     */
    @BindView(R.id.webView2)
    BaseWebView2 webView;

    @Override
    public int getContentView() {
        return R.layout.activity_web_xieyi;
    }

    @Override
    public void init() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        getBaseToolBar().setTitle(title);

        // Runs for every page load, including redirects and navigation, so the indicator follows
        // each page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(changeUrl(url));
    }

    private String changeUrl(String url) {
        // The list needs at least two entries, or get(1) throws; index 0 is the company code.
        List<String> companys = LocalTools.getCompanys(activity);
        String company = companys.get(1);
        String companyCode = companys.get(0);
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!TextUtils.isEmpty(host) && (host.equals("learnsite.example") || host.endsWith(".learnsite.example"))) {
            // Presence is a substring test on the whole URL, so a parameter already there is not
            // added twice.
            if (!url.contains("fromChn=_h59")) {
                if (url.contains("?")) {
                    url += "&fromChn=_h59";
                } else {
                    url += "?fromChn=_h59";
                }
            }
            if (!url.contains("from=app")) {
                if (url.contains("?")) {
                    url += "&from=app";
                } else {
                    url += "?from=app";
                }
            }
            if (!url.contains("company=" + companyCode)) {
                if (url.contains("?")) {
                    url += "&company=" + companyCode;
                } else {
                    url += "?company=" + companyCode;
                }
            }
            if (MyApplication.getInstance().isLogin()) {
                // Always prefixed with "&", because the steps above ensure the URL already has a
                // "?".
                url += "&" + Constant.TOKEN_TAG() + "=" + MyApplication.getInstance().getToken();
            }
        }
        return url;
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }
}
