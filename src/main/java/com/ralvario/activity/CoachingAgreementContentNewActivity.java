/*
 * Shows one agreement in a web view, looked up by the integer "id" intent extra through the
 * presenter's agreement detail call. On success it sets the toolbar title and builds one HTML
 * string from the party fields followed by the agreement body. A null reply or a zero order id
 * shows a dialog that finishes the screen on confirm, and errors are shown as a toast.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AgreeInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class CoachingAgreementContentNewActivity extends BaseActivity {

    @Override
    public void init() {
        int id = getIntent().getIntExtra("id",0);
        presenter.loadAgreeDetail(id, new DataCallBack<AgreeInfo>() {
            @Override
            public void onSuccess(AgreeInfo data) {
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

                // The real name leads without a paragraph tag. The identity card number and the
                // company name each get their own paragraph, and the stored body HTML follows
                // unchanged.
                String content = "甲方："+data.getRealName()+ "<p>身份证号码："+data.getIdentityCard()+"</p>"+
                        "<p>乙方："+data.getCompanyName()+"</p>"+ data.getContent();
                // The inherited web view is made visible only once there is content to load into
                // it.
                webView.setVisibility(View.VISIBLE);
                webView.loadDataWithBaseURL("about:blank",content,"text/html","utf-8",null);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_agree_content;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
