/*
 * Sets up a WebView with JavaScript, DOM storage, wide viewport and UTF-8. It installs a client
 * that keeps http and https pages in the view, while other schemes go first to otherUrlLoading and
 * then to a system ACTION_VIEW intent. Both loadUrl overloads pass the address through changeUrl
 * first. File choosing is split in two: NewWebChromeClient stores the page's callback on the view
 * and asks the subclass to open a chooser, and the result comes back through onValueCallback,
 * which delivers it once and then clears it.
 */
package com.baseframework.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * 网页控件基类（X5 WebView）：开启 JS 与 DOM 存储，http/https 链接在本控件内打开，
 * 其它协议（如支付 App 的 scheme）先交给 NewWebViewClient.otherUrlLoading，未处理时交给系统。
 * 每次 loadUrl 前地址经过 changeUrl，子类可在 init / changeUrl 中加入自己的处理。
 */
public class BaseWebView extends WebView {
    /**
     * 网页选择文件时的回调，选择结果由 onValueCallback 送回
     */
    private ValueCallback<Uri[]> filePathCallback;

    public BaseWebView(Context context) {
        super(context);
        setUp();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        setUp();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> injectedJavaScriptObjects, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, injectedJavaScriptObjects, privateBrowsing);
        setUp();
    }

    private void setUp() {
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
        }
        // The default client declines every other scheme, so all of them fall through to the
        // system intent. Replace it with setNewWebViewClient.
        setWebViewClient(new NewWebViewClient() {
            @Override
            public boolean otherUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // init is called from the constructor chain, so subclass fields are not yet initialized
        // when it runs.
        init();
    }

    /**
     * 构造完成时调用，子类在此初始化
     */
    public void init() {
    }

    /**
     * 加载前对地址的处理，默认不变
     */
    public String changeUrl(String url) {
        return url;
    }

    @Override
    public void loadUrl(String url) {
        // Both loadUrl overloads go through changeUrl; loadDataWithBaseURL does not.
        super.loadUrl(changeUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(changeUrl(url), additionalHttpHeaders);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * 返回键：网页能后退时后退并返回 true
     */
    public boolean onBackPressed() {
        // Returns false when there is no history to go back to, so the caller can close the page.
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void setNewWebViewClient(NewWebViewClient client) {
        setWebViewClient(client);
    }

    public void setNewWebChromeClient(NewWebChromeClient client) {
        // The back reference lets onShowFileChooser store the callback. A chrome client set
        // directly through setWebChromeClient has no reference and declines file choosing.
        client.webView = this;
        setWebChromeClient(client);
    }

    /**
     * 把选好的文件交给网页；取消选择时可传 null
     */
    public void onValueCallback(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            // Cleared after one delivery, so a callback never receives two results.
            filePathCallback = null;
        }
    }

    public static abstract class NewWebViewClient extends WebViewClient {

        /**
         * 非 http/https 地址，返回 true 表示已处理
         */
        public abstract boolean otherUrlLoading(WebView view, String url);

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Null and web URLs return false, which lets the view load them itself.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            if (otherUrlLoading(view, url)) {
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the view's context start the activity even when that context is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // 没有能打开该协议的应用，忽略
            }
            // Returns true even when no app handles the scheme, so the view never tries to load
            // it.
            return true;
        }
    }

    public static abstract class NewWebChromeClient extends WebChromeClient {
        BaseWebView webView;

        /**
         * 网页要求选择图片时调用，打开选择界面后返回 true；结果通过 BaseWebView.onValueCallback 送回
         */
        public abstract boolean openImageChooserActivity();

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (webView == null) return false;
            // 上一次未完成的选择先结束
            webView.onValueCallback(null);
            webView.filePathCallback = callback;
            // If no chooser opens, the stored callback is answered with null at once, as if the
            // choice was cancelled.
            if (!openImageChooserActivity()) {
                webView.onValueCallback(null);
            }
            // True tells the view that this client handles the chooser, even when the callback was
            // answered with null.
            return true;
        }
    }
}
