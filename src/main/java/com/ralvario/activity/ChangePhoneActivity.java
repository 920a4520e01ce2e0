/*
 * Changes the user's phone number using an SMS code. The PhoneSmsView reads the typed phone
 * through getPhone and calls send, which creates a new pkey from the current time and requests a
 * code. The confirm action sends the phone, the code and that same pkey, so a code must be
 * requested first; until then pkey is null. The view's pause, resume and destroy follow the
 * activity's own.
 */
package com.ralvario.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.PhoneSmsView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.send_code)
    PhoneSmsView send_code;

    /**
     * Key of the latest code request, shared by send and toolRight; each new send replaces it.
     */
    private String pkey;

    @Override
    public int getContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void init() {
        send_code.setSendSms(new PhoneSmsView.SendSms() {
            @Override
            public void send(String phone) {
                // Milliseconds since the epoch, so each request gets a different key, e.g. two
                // sends a second apart differ by about 1000.
                pkey = String.valueOf(System.currentTimeMillis());
                presenter.chgPhoneSms(phone, pkey, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // start() runs only after the server accepts the request, so a failed send
                        // leaves the button ready to retry.
                        send_code.start();
                        toast("发送验证码成功");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
            }

            @Override
            public String getPhone() {
                return phone.getText().toString();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the SMS view; resume and destroy below do the same.
        send_code.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        send_code.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        send_code.destroy();
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The local user object takes the typed phone only after the server accepts the change.
        final String newPhone = phone.getText().toString();
        // pkey must be the key sent with the code request, or the code and key will not belong to
        // the same request.
        presenter.chgPhone(newPhone, phone_code.getText().toString(), pkey,
                new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        MyApplication.getInstance().getStorageUser().setPhone(newPhone);
                        MyApplication.getInstance().refreshUser();
                        toast("修改成功");
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }
}
