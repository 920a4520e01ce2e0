/*
 * Collects a feedback type and text and sends them through the presenter. The counter under the
 * text box updates on every edit. submit trims the text, requires at least 5 characters and then a
 * login, and disables the button while the request runs, re-enabling it only on error; on success
 * the page closes.
 */
package com.ralvario.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 意见反馈（设置页、常见问题页进入）：选反馈类型、填写内容后提交，提交要登录。
 */
public class FeedbackActivity extends BaseActivity {

    RadioGroup type;
    EditText content;
    TextView num;
    View submit;

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void init() {
        type = findViewById(R.id.type);
        content = findViewById(R.id.content);
        num = findViewById(R.id.num);
        submit = findViewById(R.id.submit);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length including spaces, while submit checks the trimmed length:
                // "  abc  " shows 7/500 but fails the 5-character check.
                num.setText(s.length() + "/500");
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        String concent = content.getText().toString().trim();
        if (concent.length() < 5) {
            toast("请输入至少5个字的反馈内容");
            return;
        }
        // Length is checked before login, so text that is too short never opens the login page.
        if (!isLogin()) {
            toLogin();
            return;
        }
        // With nothing checked, the checked id is -1, findViewById returns null and the type falls
        // back to the default label.
        RadioButton checked = findViewById(type.getCheckedRadioButtonId());
        String suggestType = checked == null ? "其他" : checked.getText().toString();
        // Disabled before sending, so repeated taps cannot submit twice while the request is
        // pending.
        submit.setEnabled(false);
        // The app name from resources is sent along with the type and the trimmed text.
        presenter.submitFeedback("", suggestType, concent, "", getString(R.string.app_name), new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                submit.setEnabled(true);
                toast(TextUtils.isEmpty(msg) ? "提交失败" : msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
