/*
 * An information dialog whose only interaction is the bound cancel view, which dismisses it.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

public class ZhuanXiangGuiZeDialog extends BaseDialog {
    public ZhuanXiangGuiZeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_zhuanxiang_guize;
    }

    /**
     * Assigned by ZhuanXiangGuiZeDialog_ViewBinding; it must be bound before initView attaches its
     * click handler.
     */
    @BindView(R.id.cancel) View cancel;
}
