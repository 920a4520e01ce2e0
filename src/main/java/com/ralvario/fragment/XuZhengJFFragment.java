/*
 * Shows the user's continuing-education score and PDU credits in one text view. They are loaded
 * through the presenter on the first lazy load, and again after a login_success event once
 * isLazyLoad is set.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XzPduInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 续证 -- 积分：继续教育取得的分数和 PDU 学分（course/actScore/loadPduScore.do）
 */
public class XuZhengJFFragment extends BaseFragment {
    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    public int getContentView() {
        return R.layout.fragment_xu_zheng_jf;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void lazyLoad() {
        loadPduScore();
    }

    private void loadPduScore() {
        presenter.loadPduScore(new DataCallBack<XzPduInfo>() {
            @Override
            public void onSuccess(XzPduInfo info) {
                // A null result shows the no-score text instead of a formatted line.
                if (info == null) {
                    jifen.setText("暂无积分");
                    return;
                }
                // Empty values are shown as "0". For example, score "12" with an empty pdu gives
                // "分数：12" on one line and "PDU 学分：0" on the next.
                jifen.setText(String.format("分数：%1$s\nPDU 学分：%2$s",
                        TextUtils.isEmpty(info.getScore()) ? "0" : info.getScore(),
                        TextUtils.isEmpty(info.getPdu()) ? "0" : info.getPdu()));
            }

            @Override
            public void onError(String code, String msg) {
                // On error only a toast is shown, and whatever the text view held before stays.
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Reloads after login, provided the first lazy load has set isLazyLoad.
        if (event.isTag("login_success") && isLazyLoad) {
            loadPduScore();
        }
    }
}
