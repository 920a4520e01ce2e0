/*
 * Builds a bottom sheet in code with a title row and cancel button, an optional tip line, a column
 * of installment rows and a pay button. show resets the choice and rebuilds the rows from the
 * given TermInfo list. Tapping a row makes it the only highlighted one and stores it in selected.
 * The pay button refuses to go on until a row has been chosen, then hides the popup and hands that
 * TermInfo to the listener.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;

import java.util.List;

/**
 * 分期支付（花呗、白条）：列出可选期数和提示，选一期后点支付，把该期交给 OnPayListener
 */
public class PopHuaBei extends BasePopupWindow {
    private OnPayListener listener;
    /**
     * Cleared on every show, so a choice never carries over to a new list; null means nothing has
     * been picked yet.
     */
    private TermInfo selected;
    // 在构造中搭建，不能带初始值
    private TextView tip;
    private LinearLayout terms;
    private TextView pay;

    public interface OnPayListener {
        void pay(TermInfo termInfo);
    }

    /**
     * 一种分期：day 为期数（提交时作为 termNum）
     */
    public static class TermInfo {
        private String day;

        /**
         * A null day reads as an empty string, so the row label becomes 分期 with no number instead
         * of containing null.
         */
        public String getDay() {
            return day == null ? "" : day;
        }
    }

    public PopHuaBei(Activity activity, OnPayListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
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
        title.setText("选择分期");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(activity.getResources().getColor(R.color.black));
        // Zero width with weight 1 lets the title take all the space left of the cancel text.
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

        tip = new TextView(activity);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tip.setTextColor(activity.getResources().getColor(R.color.grey_6));
        LinearLayout.LayoutParams tipLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipLp.topMargin = dp(8);
        root.addView(tip, tipLp);

        terms = new LinearLayout(activity);
        terms.setOrientation(LinearLayout.VERTICAL);
        root.addView(terms);

        pay = new TextView(activity);
        pay.setText("立即支付");
        pay.setGravity(Gravity.CENTER);
        pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        pay.setTextColor(Color.WHITE);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(activity.getResources().getColor(R.color.main));
        btnBg.setCornerRadius(dp(20));
        pay.setBackground(btnBg);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(42));
        btnLp.topMargin = dp(16);
        root.addView(pay, btnLp);
        return root;
    }

    @Override
    public void initView() {
        // Relies on pay already being built by createContentView. The handler reads selected at
        // tap time, so it uses the row chosen most recently.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == null) {
                    ToastUtil.toast(activity, "请选择分期");
                    return;
                }
                // The popup is hidden before the listener runs, and selected stays set until the
                // next show.
                hide();
                listener.pay(selected);
            }
        });
    }

    /**
     * @param payTip 服务端给的提示文字，可为 null
     */
    public void show(List<TermInfo> termInfos, String payTip) {
        tip.setText(payTip);
        // An empty or null tip hides the line entirely instead of leaving a blank gap.
        tip.setVisibility(TextUtils.isEmpty(payTip) ? View.GONE : View.VISIBLE);
        selected = null;
        terms.removeAllViews();
        // A null list shows only the tip and pay button, and pay then always shows the toast
        // because nothing can be selected.
        if (termInfos != null) {
            for (final TermInfo info : termInfos) {
                final TextView tv = new TextView(activity);
                tv.setText(String.format("分%1$s期", info.getDay()));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setPadding(dp(12), 0, dp(12), 0);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = info;
                        // Repaints every child, comparing by view identity, so exactly the tapped
                        // row is highlighted. This holds because terms contains only the TextViews
                        // added in this loop.
                        for (int i = 0; i < terms.getChildCount(); i++) {
                            mark((TextView) terms.getChildAt(i), terms.getChildAt(i) == tv);
                        }
                    }
                });
                // Rows start unhighlighted, matching selected having been cleared above.
                mark(tv, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44));
                lp.topMargin = dp(10);
                terms.addView(tv, lp);
            }
        }
        show();
    }

    /**
     * Builds a new rounded outline per call: a 1dp stroke and text in the main color when
     * selected, otherwise a grey stroke and black_3 text.
     */
    private void mark(TextView tv, boolean select) {
        int main = activity.getResources().getColor(R.color.main);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setStroke(dp(1), select ? main : activity.getResources().getColor(R.color.grey));
        tv.setBackground(bg);
        tv.setTextColor(select ? main : activity.getResources().getColor(R.color.black_3));
        tv.setSelected(select);
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
