/*
 * Shows an HTML fragment from the "html" extra in the inherited webView, titled from the "title"
 * extra. Two stylesheet links are prepended to the fragment. The screen closes when a "pay_status"
 * event carries true.
 */
package com.ralvario.activity;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;

public class WebDataActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        // If the "html" extra is missing, Java string concatenation appends the text "null".
        String html = "<link rel=\"stylesheet\" href=\"https://lstatic.learnsite.example/learnsite/h5/cmsng/css/home/detailsIndex.css?v=175621\">\n" +
                "<link rel=\"stylesheet\" href=\"https://static-test.learnsite.example/learnsite/pc/cmsng/css/common.css?v=174812\" />\n" + getIntent().getStringExtra("html");
        String title = getIntent().getStringExtra("title");
        getBaseToolBar().setTitle(title);
        // The stylesheet URLs are absolute, so they load even though the base URL is about:blank.
        webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("pay_status")) {
            // Only a true payload closes the screen; false leaves it open.
            if ((boolean) info.getData()) {
                finish();
            }
        }
    }
}
