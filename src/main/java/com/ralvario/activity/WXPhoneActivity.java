/*
 * Collects a phone number to continue a login that arrives with openId, unionId, nickName and
 * avatarUrl extras. init focuses the phone field and stores those extras. The login button checks
 * that a number was entered, then starts WXPhoneCodeActivity with the phone plus the four stored
 * extras. A login_callback bus event closes the screen.
 */
package com.ralvario.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;

public class WXPhoneActivity extends BaseActivity {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.head)
    ImageView head;

    @Override
    public int getContentView() {
        return R.layout.activity_wx_phone;
    }

    @Override
    public void init() {
        // Focus is requested so the phone field is ready for input as soon as the screen opens.
        phone.setFocusableInTouchMode(true);
        phone.setFocusable(true);
        phone.requestFocus();
        // These four extras come from the launching intent and are passed through unchanged to the
        // code screen.
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        nickName = getIntent().getStringExtra("nickName");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        head.setImageResource(Constant.isZhouNian() ? R.drawable.login_log_zhounian : R.drawable.login_log);
    }

    private String openId;
    private String unionId;
    private String nickName;
    private String avatarUrl;

    @OnClick({R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                // Only emptiness is checked here.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                Intent intent = new Intent(WXPhoneActivity.this, WXPhoneCodeActivity.class);
                intent.putExtra("phone", phone.getText().toString());
                intent.putExtra("openId", openId);
                intent.putExtra("unionId", unionId);
                intent.putExtra("nickName", nickName);
                intent.putExtra("avatarUrl", avatarUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo data) {
        // Closes this screen when a login_callback event arrives, so it does not stay in the back
        // stack once login completes.
        if (data.isTag("login_callback")) {
            finish();
        }
    }
}
