/*
 * Opens the "url" extra in the inherited webView, titled from the "title" extra. When the page
 * asks for files, a gallery picker opens under WEB_CHOOSER_RESULT_CODE. onActivityResult sends the
 * picked paths back through webView.onValueCallback. The screen closes on a "pay_status" event
 * that carries true.
 */
package com.ralvario.activity;

import android.content.Intent;
import android.net.Uri;

import com.baseframework.base.BaseWebView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.PictureSelectorUtils;

import java.util.List;

public class WebUrlActivity extends BaseActivity {
    /**
     * Request code that links the gallery result in onActivityResult back to the page's file
     * request.
     */
    private final int WEB_CHOOSER_RESULT_CODE = 10000;

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        getBaseToolBar().setTitle(title);
        webView.setNewWebChromeClient(new BaseWebView.NewWebChromeClient() {
            @Override
            public boolean openImageChooserActivity() {
                // single selection mode
                PictureSelectorUtils.openGallery(activity, WEB_CHOOSER_RESULT_CODE).selectionMode(1);
                // Returning true signals that the chooser was opened here.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is reported back to the page as no selection.
        if (resultCode != RESULT_OK && requestCode == WEB_CHOOSER_RESULT_CODE) {
            webView.onValueCallback((Uri[]) null);
        }
        // For this request code, each result sends exactly one callback: null when cancelled or
        // empty, otherwise the picked Uris.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WEB_CHOOSER_RESULT_CODE:
                    List<LocalMedia> list = PictureSelectorUtils.getResult(data);
                    // An empty result is reported back to the page as no selection.
                    if (list.size() > 0) {
                        Uri[] uris = new Uri[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            // Each item's path string becomes one Uri, so two picked images give a
                            // two-element array in pick order.
                            uris[i] = Uri.parse(list.get(i).getPath());
                        }
                        webView.onValueCallback(uris);
                    } else {
                        webView.onValueCallback((Uri[]) null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Only a true payload closes the screen.
        if (info.isTag("pay_status")) {
            if ((boolean) info.getData()) {
                finish();
            }
        }
    }
}
