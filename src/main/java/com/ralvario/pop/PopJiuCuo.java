/*
 * Builds a feedback sheet in code with a title row and cancel button, a multi-line input and a
 * submit button, shown for one question at a time through show. Submitting trims the text, refuses
 * empty input with a toast, and sends the question id, subject code and text through
 * MainPresenter. Success thanks the user, clears the input and hides the sheet. An error only
 * toasts the server message and keeps the text for another try.
 */
package com.ralvario.pop;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.info.ShiTiDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 试题纠错：填写错误描述，提交到 uc/errFix/save.do（按试题 id 和科目）
 */
public class PopJiuCuo extends BasePopupWindow {
    private MainPresenter presenter;
    /**
     * Set by show and read when submit is tapped.
     */
    private ShiTiDetailsInfo shiti;
    // 在构造中搭建，不能带初始值
    private EditText content;
    private TextView submit;

    /**
     * gravity goes straight to the base popup, so the caller decides where the sheet appears.
     */
    public PopJiuCuo(Fragment fragment, int gravity, MainPresenter presenter) {
        super(fragment, gravity);
        this.presenter = presenter;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(12), dp(16), dp(16));

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText("试题纠错");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(activity.getResources().getColor(R.color.black));
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(activity);
        close.setText("取消");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setTextColor(activity.getResources().getColor(R.color.grey_6));
        close.setPadding(dp(8), dp(4), 0, dp(4));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        top.addView(close);
        root.addView(top);

        content = new EditText(activity);
        content.setHint("请描述试题的错误，如题干、选项、答案或解析有误");
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setGravity(Gravity.TOP);
        // The input is at least four lines tall, with text starting at the top rather than centred
        // vertically.
        content.setMinLines(4);
        content.setPadding(dp(10), dp(10), dp(10), dp(10));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(activity.getResources().getColor(R.color.white_f4));
        bg.setCornerRadius(dp(4));
        content.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        root.addView(content, lp);

        submit = new TextView(activity);
        submit.setText("提交");
        submit.setGravity(Gravity.CENTER);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        submit.setTextColor(Color.WHITE);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(activity.getResources().getColor(R.color.main));
        btnBg.setCornerRadius(dp(20));
        submit.setBackground(btnBg);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40));
        btnLp.topMargin = dp(16);
        root.addView(submit, btnLp);
        return root;
    }

    @Override
    public void initView() {
        // Relies on submit and content having been built by createContentView.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input of only spaces or newlines counts as empty.
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.toast(activity, "请填写纠错内容");
                    return;
                }
                // shiti is read at tap time, so the report is filed against whichever question the
                // latest show passed in.
                presenter.loadShiTiError(shiti.getId(), shiti.getSubjectCode(), text, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.toast(activity, "提交成功，感谢您的反馈");
                        // Clearing here means a report that was sent does not reappear when the
                        // sheet is reopened for the same question.
                        content.setText("");
                        hide();
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtil.toast(activity, message);
                    }
                });
            }
        });
    }

    /**
     * On the very first show this.shiti is null, so the field is cleared too. Reopening for the
     * same id keeps whatever was typed and not submitted.
     */
    public void show(ShiTiDetailsInfo shiti) {
        // 换了题目就清掉上次没提交的内容
        if (this.shiti == null || this.shiti.getId() != shiti.getId()) {
            content.setText("");
        }
        this.shiti = shiti;
        show();
    }

    /**
     * Rounds to the nearest pixel: dp(12) at density 1.5 is 18 + 0.5 = 18.5, giving 18 px.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
