/*
 * Shows an article page in the inherited webView. When a mini-program id is given, a bottom button
 * records a click and then opens that mini program through WXMiniTool. The title falls back to
 * "公众号" and the button text to "打开小程序" when those extras are empty.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.WXMiniTool;

/**
 * 公众号软文（banner 类型 "gongzhongruanwen"）：Jump.jumpBanner 传 "title"、"miniId"、"miniPath"、"httpUrl"、
 * "btnText"（缺的都是 ""）。页面显示 httpUrl 的文章，底部按钮（文字为 btnText）记一次点击后打开 miniId 小程序的 miniPath 页。
 * 没有 miniId 时不显示按钮。
 */
public class GongZhongActivity extends BaseActivity {

    Button submit;

    String miniId;
    String miniPath;

    @Override
    public int getContentView() {
        return R.layout.activity_gong_zhong;
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        miniId = getIntent().getStringExtra("miniId");
        miniPath = getIntent().getStringExtra("miniPath");
        String httpUrl = getIntent().getStringExtra("httpUrl");
        String btnText = getIntent().getStringExtra("btnText");

        getBaseToolBar().setTitle(TextUtils.isEmpty(title) ? "公众号" : title);
        if (!TextUtils.isEmpty(httpUrl)) {
            // An empty or missing URL leaves the web view unloaded.
            webView.loadUrl(httpUrl);
        }

        submit = findViewById(R.id.submit);
        if (TextUtils.isEmpty(miniId)) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.VISIBLE);
            submit.setText(TextUtils.isEmpty(btnText) ? "打开小程序" : btnText);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先记点击，再拉起小程序
                    presenter.clickSZ(miniId, null);
                    // A missing path is passed as an empty string. clickSZ gets a null callback,
                    // so its result is ignored and does not hold up opening the mini program.
                    WXMiniTool.openMini(activity, presenter, miniId, miniPath == null ? "" : miniPath);
                }
            });
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
