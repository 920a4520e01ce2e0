/*
 * Shows one coaching agreement chosen by the integer "id" intent extra. init asks the presenter
 * for the agreement. On success it fills the toolbar title, three bound text fields and the HTML
 * body view. A null reply, or one whose order id is 0, shows a dialog instead, and its confirm
 * button closes the screen. Errors only show the message as a toast.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.CoachingAgreementInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class CoachingAgreementContentActivity extends BaseActivity {

    @BindView(R.id.content)
    WordImgTextView content;
    @BindView(R.id.kehuName)
    TextView kehuName;
    @BindView(R.id.identityCard)
    TextView identityCard;
    @BindView(R.id.companyName)
    TextView companyName;

    @Override
    public void init() {
        // Defaults to 0 when the extra is absent, and the value is passed to the presenter without
        // any check.
        int id = getIntent().getIntExtra("id",0);
        presenter.loadCoachingAgreement(id, new DataCallBack<CoachingAgreementInfo>() {
            @Override
            public void onSuccess(CoachingAgreementInfo data) {
                // An order id of 0 counts as a missing agreement, so no field is filled and
                // confirming the dialog finishes the activity.
                if(data == null || data.getOrdId() == 0){
                    new TitleDialog(activity)
                            .setMessage("不存在辅导协议")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                    return;
                }
                getBaseToolBar().setTitle(data.getTitle());
                kehuName.setText(data.getKehuName());
                identityCard.setText(data.getIdentityCard());
                companyName.setText(data.getCompanyName());
                content.setHtmlFromString(data.getContent());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_coaching_agreement_content;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
