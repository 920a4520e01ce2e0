/*
 * Shows a survey prompt the user cannot cancel, for logged-in users only. It has a join button
 * that opens the survey page, a toggle for a longer reminder delay and a cancel button.
 * show(presenter) checks login, whether the dialog is already open and a next-show time stored in
 * preferences under "wenjuan". It then asks the presenter for the survey path and shows the dialog
 * only if a non-empty path comes back. Cancel writes the next allowed show time, which spaces the
 * prompt out across app launches.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

public class DiaoChaDialog extends BaseDialog {

    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.join)
    View join;
    @BindView(R.id.tixing)
    View tixing;
    @BindView(R.id.tixing_img)
    View tixing_img;

    String url;


    @Override
    public int getContentView() {
        return R.layout.dialog_diao_cha;
    }


    public DiaoChaDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long showTime = (long) PreferenceUtils.getInstance().get("wenjuan", 0L);
                // Cancel pushes the next prompt out by three days when tixing_img is selected, and
                // by one day otherwise. Three days is 1000*60*60*24*3 = 259,200,000 ms, which
                // stays within int range before it is added to the long time.
                long time = tixing_img.isSelected() ? (System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 3) : (System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 1);
                PreferenceUtils.getInstance().put("wenjuan", time);
                dismiss();
            }
        });

        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url is set only by a successful load in show, so join does nothing until then.
                // The path is appended to the base mobile URL, and the dialog stays open.
                if (!TextUtils.isEmpty(url))
                    Jump.jumpWebUrlActivity(getContext(), "问卷调查", Constant.BASE_M_URL() + url);
            }
        });
        tixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tixing_img.setSelected(!tixing_img.isSelected());
            }
        });

    }

    public void show(MainPresenter presenter) {
        // Returns early when the user is logged out or the dialog is already showing, so repeated
        // calls do not start extra loads.
        if (!MyApplication.getInstance().isLogin() || isShowing())
            return;
        long showTime = (long) PreferenceUtils.getInstance().get("wenjuan", 0L);
        if (System.currentTimeMillis() < showTime)
            return;
        presenter.loadWenJuan(new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data))
                    return;
                url = data;
                DiaoChaDialog.super.show();
            }

            // Load errors are ignored, so the dialog stays hidden until a later show call
            // succeeds.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }


}
