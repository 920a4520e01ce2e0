/*
 * A two-button dialog. The ziliao view forwards to the DialogInterface listener passed in at
 * construction, and the cancel view dismisses the dialog. Click routing is done through the
 * @OnClick method and its binding class; initView does nothing.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

public class ZhuanXiangDialog extends BaseDialog {
    DialogInterface.OnClickListener listener;
    public ZhuanXiangDialog(Context context,DialogInterface.OnClickListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Invoked by the binding for either id; the view's id chooses the branch.
     */
    @OnClick({R.id.ziliao,R.id.cancel})
    public void OnClick(View view){
        switch (view.getId()){
            case  R.id.ziliao:
                // Passes this dialog and which = 0 to the listener. It does not dismiss, so the
                // dialog stays open unless the listener closes it.
                listener.onClick(this, 0);
                break;
            case  R.id.cancel:
                dismiss();
                break;
        }
    }
    @Override
    public void initView() {


    }

    @Override
    public int getContentView() {
        return R.layout.dialog_zhuanxiang;
    }



}
