/*
 * Applies one set of settings in every constructor, so views built in code and views inflated from
 * layouts behave alike. Each constructor calls setUp after super. setUp turns on DOM storage and
 * fits the page width to the screen. It also sets utf-8 as the default text encoding.
 */
package com.ralvario.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 系统 WebView（不走 X5 内核）的网页控件，用于协议等简单页面：开启 DOM 存储、按屏幕宽度缩放，
 * 页面编码 utf-8。JavaScript 与 WebViewClient 由使用的页面自己设置。
 */
public class BaseWebView2 extends WebView {

    public BaseWebView2(Context context) {
        super(context);
        setUp();
    }

    public BaseWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public BaseWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        // The wide viewport together with overview mode lays the page out at its viewport width
        // and then zooms out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
