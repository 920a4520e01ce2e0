/*
 * Builds a countdown dialog's views in code while BaseDialog's constructor runs, then lets the
 * caller fill the start and remaining-time texts through the chained setters. The four view fields
 * are not assigned here. setContentView only gives the views the ids R.id.start, R.id.end,
 * R.id.previous and R.id.iv_cancel, and initView and the setters then expect those fields to be
 * bound to them. The two listener interfaces carry the caller's reactions: the previous button
 * leaves the dialog open, while the close button dismisses first and then notifies.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

/**
 * 直播未开始时的倒计时弹窗：开播时间、剩余时间，“看往期直播”和关闭按钮。
 * 控件由 GenseeDownDialog_ViewBinding 按 id 绑定（start、end、previous、iv_cancel）。
 */
public class GenseeDownDialog extends BaseDialog {
    TextView start;
    TextView end;
    TextView previous;
    ImageView iv_cancel;
    /**
     * Assigned only after super(context) returns, so anything running inside the base constructor
     * sees null. The click handlers read these fields at click time and check for null, so a null
     * listener just skips the callback.
     */
    private OnPreviousListener previousListener;
    private OnCancelListener cancelListener;

    public interface OnPreviousListener {
        void previous();
    }

    public interface OnCancelListener {
        void cancel();
    }

    public GenseeDownDialog(Context context, OnPreviousListener previousListener, OnCancelListener cancelListener) {
        super(context);
        this.previousListener = previousListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public int getContentView() {
        // Zero is passed straight back into the overridden setContentView below, which ignores its
        // argument.
        return 0;// 没有布局文件，见 setContentView
    }

    /**
     * BaseDialog 构造时以 getContentView() 调用这里，视图用代码搭建（带 ViewBinding 要找的 id）
     */
    @Override
    public void setContentView(int layoutResID) {
        Context ctx = getContext();
        // A FrameLayout root lets the close icon overlay the top-right corner of the white card
        // instead of taking a row of its own.
        FrameLayout root = new FrameLayout(ctx);
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(dp(20), dp(30), dp(20), dp(20));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        content.setBackground(bg);

        TextView title = text(ctx, 17, R.color.black);
        title.setText("直播还未开始");
        content.addView(title);

        TextView startLabel = text(ctx, 14, R.color.grey_6);
        startLabel.setText("开播时间");
        content.addView(startLabel, margin(16));
        // Left without text; setStartStr fills it later.
        TextView startView = text(ctx, 15, R.color.black_3);
        startView.setId(R.id.start);
        content.addView(startView, margin(4));

        TextView endLabel = text(ctx, 14, R.color.grey_6);
        endLabel.setText("距离开播还有");
        content.addView(endLabel, margin(16));
        // The remaining-time text is drawn largest (18sp) and in the main color; setEndStr fills
        // it.
        TextView endView = text(ctx, 18, R.color.main);
        endView.setId(R.id.end);
        content.addView(endView, margin(4));

        TextView previousView = text(ctx, 15, R.color.main);
        previousView.setId(R.id.previous);
        previousView.setText("观看往期直播");
        previousView.setGravity(Gravity.CENTER);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setCornerRadius(dp(20));
        // Outlined pill: with a 40dp height, a 20dp radius makes the ends fully round.
        btnBg.setStroke(dp(1), ctx.getResources().getColor(R.color.main));
        previousView.setBackground(btnBg);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40));
        btnLp.topMargin = dp(24);
        content.addView(previousView, btnLp);
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        ImageView cancel = new ImageView(ctx);
        cancel.setId(R.id.iv_cancel);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancel.setPadding(dp(8), dp(8), dp(8), dp(8));
        // Added after the card so it is drawn on top of it; a 40dp box with 8dp padding on each
        // side leaves 24dp for the icon.
        root.addView(cancel, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.END | Gravity.TOP));
        super.setContentView(root);
    }

    /**
     * Text sizes are in sp so they follow the user's font scale; the color is a resource id
     * resolved here.
     */
    private TextView text(Context ctx, int sp, int color) {
        TextView tv = new TextView(ctx);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(ctx.getResources().getColor(color));
        return tv;
    }

    /**
     * Wrap-content params with only a top margin, used to space labels and values down the
     * centered column.
     */
    private LinearLayout.LayoutParams margin(int top) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(top);
        return lp;
    }

    @Override
    public void initView() {
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previousListener != null) previousListener.previous();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the cancel callback runs with the dialog already
                // closing.
                dismiss();
                if (cancelListener != null) cancelListener.cancel();
            }
        });
    }

    /**
     * Returns this so calls chain, e.g. setStartStr(a).setEndStr(b); the start view must already
     * be bound.
     */
    public GenseeDownDialog setStartStr(String str) {
        start.setText(str);
        return this;
    }

    /**
     * 剩余时间，如“0天1小时2分3秒”
     */
    public GenseeDownDialog setEndStr(String str) {
        end.setText(str);
        return this;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 3, dp(20) is 60 + 0.5 → 60; at density 2.75,
        // dp(1) is 2.75 + 0.5 → 3.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
