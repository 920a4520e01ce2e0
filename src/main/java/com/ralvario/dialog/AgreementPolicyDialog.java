/*
 * Shows a consent prompt for the user agreement and privacy policy, with both titles rendered as
 * coloured, tappable spans that open WebXieyiActivity. initView builds the first message. A first
 * refuse replaces the title and content with a second message carrying its own links, and a second
 * refuse passes the listener to setOnClickListener with 0. Agree writes false under
 * "AgreementPolicy", calls the application's onCreate and otherInit, then passes the listener with
 * 1. The num field counts how many times refuse has been pressed.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.WebXieyiActivity;
import com.ralvario.constant.Constant;

public class AgreementPolicyDialog extends BaseDialog {
    /**
     * Set through setListener; it is handed on with 0 on the final refuse and with 1 on agree.
     */
    DialogInterface.OnClickListener    listener;
    @BindView(R.id.title)
    TextView                           title;
    @BindView(R.id.content)
    TextView                           content;
    /**
     * Starts at 1 and becomes 2 after the first refuse. It never exceeds 2, because once it is 2
     * the refuse branch no longer increments it.
     */
    int num = 1;

    public AgreementPolicyDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.refuse, R.id.agree})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.refuse:
                // Only the second refuse ends the flow; the first one rewrites the title and
                // content instead of reporting back.
                if (num == 2) {
                    setOnClickListener(listener, 0);
                } else {
                    num++;
                    title.setText("别担心");
                    // The offsets below are fixed indices into this literal. Nineteen characters,
                    // a comma, twelve characters, a comma and seven characters fill indices 0–39.
                    // So 《用户协议》 spans 40–45 (end 46 exclusive), 、 is 46, and 《隐私协议》 spans 47–52
                    // (end 53, the string length). Editing the text means recounting both ranges.
                    SpannableString spannableString = new SpannableString("您的个人信息将仅用于提供和改善服务体验，拒绝后将无法正常登录使用，请放心确认同意《用户协议》、《隐私协议》");
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(getContext(), WebXieyiActivity.class);
                            intent.putExtra("url", Constant.BASE_M_URL() + "hzzx/xieyi.html");
                            intent.putExtra("title", "用户协议");
                            context.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getContext().getResources().getColor(R.color.main));
                        }
                    }, 40, 46, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(getContext(), WebXieyiActivity.class);
                            intent.putExtra("url", Constant.BASE_M_URL() + "hzzx/privacy.html?appName=" + context.getString(R.string.app_name));
                            intent.putExtra("title", "隐私协议");
                            context.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getContext().getResources().getColor(R.color.main));
                        }
                    }, 47, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content.setText(spannableString);
                    // LinkMovementMethod is what lets the ClickableSpans receive taps; without it
                    // the links would only be coloured.
                    content.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
            case R.id.agree:
                PreferenceUtils.getInstance().put("AgreementPolicy", false);
                // The preference is written before the application methods run, and the listener
                // is notified only after both have returned.
                MyApplication.getInstance().onCreate();
                MyApplication.getInstance().otherInit();
                setOnClickListener(listener, 1);
                break;
        }
    }

    public AgreementPolicyDialog setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_agreement_policy;
    }

    @Override
    public void initView() {
        // Touching outside the dialog does not close it, so the user has to pick refuse or agree.
        setCanceledOnTouchOutside(false);
        title.setText(getContext().getResources().getString(R.string.app_name) + "用户协议及隐私政策");
        // The app name is inserted near the start and its length varies, so the span offsets are
        // counted back from the end. The tail after 《隐私协议》 is 29 characters, which puts that title
        // at length-35 to length-29 and 《用户协议》 at length-42 to length-36, with 、 at length-36
        // between them.
        String str = "感谢您选择" + getContext().getResources().getString(R.string.app_name) + "!\n我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们的产品前，请务必阅读《用户协议》、《隐私协议》内的所有条款，同意并接受全部条款后开始使用我们的产品和服务";
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebXieyiActivity.class);
                intent.putExtra("url", Constant.BASE_M_URL() + "hzzx/xieyi.html");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.main));
            }
        }, str.length() - 42, str.length() - 36, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebXieyiActivity.class);
                intent.putExtra("url", Constant.BASE_M_URL() + "hzzx/privacy.html?appName=" + getContext().getString(R.string.app_name));
                intent.putExtra("title", "隐私协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.main));
            }
        }, str.length() - 35, str.length() - 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
