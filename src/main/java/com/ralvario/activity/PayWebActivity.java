/*
 * Shows a payment page in the inherited web view. After each page finishes loading, a script wires
 * the page's payWrong and payOk elements to the app's payError and paySuccess bridge calls, and
 * paySuccess gets the trade number. The Paytype extra decides how the "url" extra is loaded.
 */
package com.ralvario.activity;

import android.graphics.Bitmap;
import android.os.Build;

import com.baseframework.base.BaseWebView;
import com.tencent.smtt.sdk.WebView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;

import java.util.HashMap;
import java.util.Map;

public class PayWebActivity extends BaseActivity {

    private String showTradeNo;

    @Override
    public void init() {
        showTradeNo = getIntent().getStringExtra("showTradeNo");
        String url = getIntent().getStringExtra("url");
        int Paytype = getIntent().getIntExtra("Paytype", 0);
        webView.setNewWebViewClient(new BaseWebView.NewWebViewClient() {
            @Override
            public boolean otherUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished page. The script finds both elements by id and sets their
                // onclick handlers to call window.app, with showTradeNo placed inside quotes.
                view.loadUrl("javascript:(function(){var objs = document.getElementById(\"payWrong\");objs.onclick=function(){window.app.payError();};var obj1 = document.getElementById(\"payOk\");obj1.onclick=function(){window.app.paySuccess(\"" + showTradeNo + "\");}})()");
            }
        });

        if (Paytype == Constant.WEIXIN_PAY_WAY) {
            // On Android release 4.4.3 or 4.4.4 the target opens through a small HTML page that
            // redirects with window.location.href, using a fixed base URL instead of a Referer
            // header.
            if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                webView.loadDataWithBaseURL("https://pay.school.example/",
                        "<script>window.location.href=\"" + url + "\";</script>", "text/html",
                        "utf-8", null);
            } else {
                // On other releases the URL is loaded directly with an explicit Referer header.
                Map<String, String> map = new HashMap<String, String>();
                map.put("Referer", "https://pay.school.example/");
                webView.loadUrl(url, map);
            }
        } else {
            // For any other pay type the "url" extra is not fetched: its text is rendered as HTML
            // markup against an about:blank base.
            webView.loadDataWithBaseURL("about:blank", url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button takes the same path as the toolbar back.
        toolBack();
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_web;
    }
}
