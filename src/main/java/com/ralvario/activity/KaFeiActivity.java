/*
 * Shows an order's amounts and instalment limits, collects a name, phone, code and month count,
 * and submits them for payment. init reads orderId from the intent and requests the order detail.
 * Only once that succeeds does it fill the amount views, build two clickable link texts and then
 * request the code shown in jigou. The submit handler checks the fields in order and stops at the
 * first empty or invalid one with a toast. A successful submission posts the pay_status event with
 * true, and onEventBusMain finishes the screen when it receives that tag with true.
 */
package com.ralvario.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KafeiDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class KaFeiActivity extends BaseActivity {
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.yifu)
    TextView yifu;
    @BindView(R.id.yifu2)
    TextView yifu2;
    @BindView(R.id.yingfu)
    TextView yingfu;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.jigou)
    TextView jigou;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.realname)
    NoEmojiEditText realname;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    NoEmojiEditText yanzhengma;
    @BindView(R.id.day)
    EditText day;

    /**
     * Read once in init and reused by every request and by the paid-amount link; if the intent has
     * no orderId extra it stays null.
     */
    String orderId;

    @Override
    public void init() {
        orderId = getIntent().getStringExtra("orderId");

        // Views are filled only after the detail request succeeds. On error only the message is
        // shown, and the layout keeps its defaults.
        presenter.getKafeiDetail(orderId, new DataCallBack<KafeiDetailInfo>() {
            @Override
            public void onSuccess(KafeiDetailInfo kafeiDetailInfo) {
                total.setText(kafeiDetailInfo.getTotalAmountStr());
                yifu.setText(kafeiDetailInfo.getPaidAmountStr());
                yingfu.setText(kafeiDetailInfo.getPayableAmountStr());
                SpannableString spannableString2 = new SpannableString("已付金额  详情>>");

                // The span runs from index 6 to 10, which in this ten-character string is exactly
                // the trailing link part after the two spaces; changing the label text means
                // recounting these offsets.
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the payment breakdown for this order and passes along the paid
                        // amount string already shown above.
                        Jump.jumpKaFeiDetailedActivity(activity, orderId, kafeiDetailInfo.getPaidAmountStr());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link styling from super, then overrides the colour
                        // with the main colour and forces an underline.
                        super.updateDrawState(ds);
                        ds.setColor(activity.getResources().getColor(R.color.main));
                        ds.setUnderlineText(true);
                    }

                }, 6, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                yifu2.setText(spannableString2);
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan, so the link would be drawn but would not respond.
                yifu2.setMovementMethod(LinkMovementMethod.getInstance());

                // Example: an amount string of 5000 and a term of 12 fill the two placeholders in
                // order; the term value is inserted as returned, with no unit added after it.
                tv.setText(String.format("本订单支持最高分期金额%1$s元，最高分期%2$s。", kafeiDetailInfo.getMaxTermAmountStr(), kafeiDetailInfo.getMaxTermNum()));

                SpannableString spannableString3 = new SpannableString("咖啡易融使用流程  图文说明>>");

                // Offsets 9 to 16 cover the second of the two spaces plus the whole trailing link
                // part of this sixteen-character string, so that space is clickable too.
                spannableString3.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Jump.jumpWebUrlActivity(activity, "咖啡易融使用流程", Constant.BASE_MUC_URL() + "oc/kafeiDet.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(activity.getResources().getColor(R.color.main));
                        ds.setUnderlineText(true);
                    }

                }, 9, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                explain.setText(spannableString3);
                explain.setMovementMethod(LinkMovementMethod.getInstance());

                // Requested only after the detail succeeds, so if the detail fails jigou keeps its
                // layout text; a failure here only toasts and leaves the amounts already shown.
                presenter.gainCode(orderId, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        jigou.setText("机构代码：" + s);
                    }

                    @Override
                    public void onError(String code, String error) {
                        toast(error);
                    }
                });
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }

    @OnClick(R.id.submit)
    public void OnClick(View v) {
        // Checks run in this order and return at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(realname.getText().toString())) {
            toast("请填写真实姓名");
            return;
        } else if (realname.getText().toString().length() < 2 || realname.getText().toString().length() > 15) {
            toast("您的姓名需要在2~15个字符之间");
            return;
        } else if (TextUtils.isEmpty(phone.getText().toString())) {
            toast("请填写真实手机号");
            return;
        } else if (TextUtils.isEmpty(yanzhengma.getText().toString())) {
            toast("请填写咖啡易融验证码");
            return;
        } else if (TextUtils.isEmpty(day.getText().toString())) {
            toast("请填写咖啡易融分期月数");
            return;
        }

        String months = day.getText().toString().trim();
        presenter.saveKafeiVerify(orderId,
                yanzhengma.getText().toString().trim(),
                realname.getText().toString().trim(),
                phone.getText().toString().trim(),
                months,
                new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false result is reported as a failed payment, separately from onError,
                        // which shows the error text from the call.
                        if (aBoolean) {
                            toast("咖啡易融支付成功");
                            // The pay_status tag with true is what onEventBusMain below reacts to
                            // by finishing the activity.
                            busPost("pay_status", true);
                        } else
                            toast("咖啡易融支付失败");
                    }

                    @Override
                    public void onError(String code, String error) {
                        toast(error);
                    }
                });
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        // Only the pay_status tag is handled; its data is cast to boolean, so a post under this
        // tag must carry a non-null Boolean or the cast throws.
        if (evenBusInfo.isTag("pay_status")) {//支付
            // Only true closes the screen; false leaves it open for another attempt.
            if ((boolean) evenBusInfo.getData())
                finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kafei;
    }
}
