/*
 * Edits the user's nickname. init fills the field from the "nickName" extra, and the toolbar's
 * right action writes the text into the app's stored user and sends that user to the server. On
 * success the app refreshes its user and the screen closes; on error a toast shows and the screen
 * stays open.
 */
package com.ralvario.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class ChangeNickNameActivity extends BaseActivity {
    @BindView(R.id.nickName)
    EditText name;

    @Override
    public int getContentView() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void init() {
        String nick = getIntent().getStringExtra("nickName");
        name.setText(nick);
        // Puts the cursor after the existing text so typing appends.
        name.setSelection(name.getText().length());
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The stored user object is changed first and is then the object passed to saveUserInfo.
        MyApplication.getInstance().getStorageUser().setNickName(name.getText().toString());
        presenter.saveUserInfo(MyApplication.getInstance().getStorageUser(), new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                MyApplication.getInstance().refreshUser();
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }
}
