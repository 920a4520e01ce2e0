/*
 * Shows an invitation text in a dialog. When the join view is tapped, it asks AppUtils to join the
 * QQ group named by the stored key, then closes.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.AppUtils;
import com.ralvario.R;

/**
 * 加群
 */
public class SubscribeDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView content;

    /**
     * Group key passed to AppUtils.joinQQGroup; it stays null until setKey is called.
     */
    private String key;

    public SubscribeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.join})
    public void onClick(View view) {
        if (view.getId() == R.id.join) {
            AppUtils.joinQQGroup(getContext(), key);
            dismiss();
        }
    }

    public SubscribeDialog setKey(String key) {
        this.key = key;
        return this;
    }

    public SubscribeDialog setContent(String li, String group) {
        // Puts li into the first placeholder and group into the second; the content view must
        // already be bound.
        content.setText(String.format("加QQ群领取%1$s历年真题及解析：%2$s", li, group));
        return this;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_subscribe;
    }
}
