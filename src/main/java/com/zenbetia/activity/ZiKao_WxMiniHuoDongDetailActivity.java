/*
 * Shows the detail of one activity config, loaded by the id passed in the intent. init sends that
 * id to the presenter, and the callback fills the title, the group-size text and the HTML intro.
 * It also stores the mini-program id and url, which the button click later hands to
 * WXMiniTool.openMini.
 */
package com.zenbetia.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.WXMiniTool;
import com.zenbetia.info.WxMiniHuoDongDetailInfo;

public class ZiKao_WxMiniHuoDongDetailActivity extends BaseActivity {

    /**
     * miniId and miniUrl are set only in onSuccess, so a click before a successful load, or after
     * an error, passes nulls.
     */
    String miniId;
    String miniUrl;
    int actConfId;

    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.btn)
    View btn;

    @Override
    public void init() {
        // A missing extra gives 0, and that 0 is still sent to the presenter.
        actConfId = getIntent().getIntExtra("actConfId", 0);


        presenter.loadWxMiniHuoDongDetail(actConfId, new DataCallBack<WxMiniHuoDongDetailInfo>() {
            @Override
            public void onSuccess(WxMiniHuoDongDetailInfo data) {
                // A null result leaves every view as the layout inflated it.
                if (data == null) {
                    return;
                }
                miniUrl = data.getActUrl();
                miniId = data.getOriginId();
                // For example, a need number of 3 shows "3人团".
                number.setText(data.getNeedNum() + "人团");

                getBaseToolBar().setTitle(data.getActTitle());
                // An empty originId hides the button, and in that branch number keeps whatever
                // visibility it already had.
                if (TextUtils.isEmpty(miniId)) {
                    btn.setVisibility(View.GONE);
                } else {
                    if (data.isPinTuan()) {
                        number.setVisibility(View.VISIBLE);
                    }else {
                        number.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(data.getActIntro())) {
                    // INVISIBLE keeps the view's space in the layout, unlike GONE.
                    webView.setVisibility(View.INVISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    // The intro is loaded as an HTML string with an about:blank base URL.
                    webView.loadDataWithBaseURL("about:blank", data.getActIntro(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String errMsg) {
                // On error only a toast is shown, and the fields keep their previous values.
                toast(errMsg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBus) {

    }

    @OnClick(R.id.btn)
    public void OnClickView(View view) {
        // btn is the only id bound to this handler, so it has a single case.
        switch (view.getId()) {
            case R.id.btn:
                WXMiniTool.openMini(this, presenter, miniId, miniUrl);
                break;
        }
    }

    @Override
    public int getContentView() {
        // This layout must contain the number and btn ids, or the binding class throws when it
        // looks them up.
        return R.layout.activity_wxmini_huodong_detail;
    }
}
