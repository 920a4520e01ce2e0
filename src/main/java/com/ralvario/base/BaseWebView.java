/*
 * Extends a framework web view to tag links to educity.cn and its subdomains with app query
 * parameters and the login token, and to wrap bare HTML fragments in a full page before loading.
 * init overrides a superclass hook and loads the company value that changeUrl appends.
 */
package com.ralvario.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.tools.LocalTools;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BaseWebView extends com.baseframework.base.BaseWebView {
    private String shorter, company;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> injectedJavaScriptObjects, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, injectedJavaScriptObjects, privateBrowsing);
        }

    @Override
    public void init() {
        // Requires at least two entries: index 0 is the company value added to URLs, and index 1
        // is stored as shorter.
        List<String> companys = LocalTools.getCompanys(getContext());
        shorter = companys.get(1);
        company = companys.get(0);
    }

    @Override
    public String changeUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (isEducityHost(host)) {
            if (!url.contains("fromChn=_h59")) {
                url += url.contains("?") ? "&fromChn=_h59" : "?fromChn=_h59";
            }
            if (!url.contains("from=app")) {
                url += url.contains("?") ? "&from=app" : "?from=app";
            }
            if (!url.contains("company=" + company)) {
                url += url.contains("?") ? "&company=" + company : "?company=" + company;
            }
            if (MyApplication.getInstance().isLogin()) {
                // Unlike the parameters above, the token pair is appended on every call without a
                // presence check.
                url += "&" + Constant.TOKEN_TAG() + "=" + MyApplication.getInstance().getToken();
            }
        }
        return url;
    }

    /**
     * Case-insensitive match of the exact domain or any subdomain; requiring the leading dot
     * rejects hosts such as xeducity.cn. A null or empty host, as from a relative URL, never
     * matches.
     */
    private static boolean isEducityHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("educity.cn") || h.endsWith(".educity.cn");
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // 非完整 HTML 片段时包裹为完整页面
        if (!TextUtils.isEmpty(data) && !data.startsWith("<html") && !data.contains("<body>"))
            data = "<html style='min-height:5px'>" +
                    "<head><meta charset='utf-8'>" +
                    "<meta content='width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no' name='viewport'><meta content='yes' name='apple-mobile-web-app-capable'></head><body>" + data + "</body>";

        // The checks are case-sensitive. Data starting with <html is passed through unchanged,
        // while a fragment such as <p>hi</p> is placed after a viewport head inside a body before
        // loading.
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
