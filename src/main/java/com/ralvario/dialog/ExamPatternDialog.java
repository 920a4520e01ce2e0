/*
 * Builds its whole layout in code inside the overridden setContentView: a close mark, a centered
 * title and two stacked buttons, one filled and one outlined. initView attaches click handlers
 * that forward the dialog to the two listeners. These are read at click time, so the chained
 * setters may run before or after show. The setters only fill text and listeners on views that
 * already exist. The close mark dismisses directly, without either listener.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

/**
 * 两个选项的弹窗（如“继续答题 / 重新开始”）。按钮只把弹窗交给 listener，关不关由调用方决定。
 */
public class ExamPatternDialog extends BaseDialog {
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private TextView title;
    private TextView btn1;
    private TextView btn2;
    private OnBtn1Listener btn1Listener;
    private OnBtn2Listener btn2Listener;

    public interface OnBtn1Listener {
        void onBtn1(ExamPatternDialog dialog);
    }

    public interface OnBtn2Listener {
        void onBtn2(ExamPatternDialog dialog);
    }

    public ExamPatternDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        // The 0 only reaches the overridden setContentView, which ignores the id.
        return 0;// 没有布局文件，见 setContentView
    }

    /**
     * BaseDialog 构造时以 getContentView() 调用这里，视图用代码搭建
     */
    @Override
    public void setContentView(int layoutResID) {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(10), dp(20), dp(20));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        // A white card with 8 dp rounded corners.
        root.setBackground(bg);

        TextView close = new TextView(ctx);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setTextColor(ctx.getResources().getColor(R.color.grey));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses without calling either listener.
                dismiss();
            }
        });
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The close mark sits at the end edge of the card.
        closeLp.gravity = Gravity.END;
        root.addView(close, closeLp);

        title = new TextView(ctx);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ctx.getResources().getColor(R.color.black));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The first button is filled and the second is outlined.
        btn1 = button(ctx, true);
        btn2 = button(ctx, false);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(42));
        lp1.topMargin = dp(20);
        root.addView(btn1, lp1);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(42));
        lp2.topMargin = dp(12);
        root.addView(btn2, lp2);
        super.setContentView(root);
    }

    private TextView button(Context ctx, boolean main) {
        int color = ctx.getResources().getColor(R.color.main);
        TextView tv = new TextView(ctx);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        // A radius of 21 dp is half the 42 dp button height, so both ends are fully round.
        bg.setCornerRadius(dp(21));
        bg.setStroke(dp(1), color);
        // Both buttons have a 1 dp stroke in the main color. The main button is filled with that
        // color and has white text; the other has a white fill and main-colored text.
        bg.setColor(main ? color : Color.WHITE);
        tv.setBackground(bg);
        tv.setTextColor(main ? Color.WHITE : color);
        return tv;
    }

    @Override
    public void initView() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click do nothing. The dialog stays open unless the
                // listener dismisses it.
                if (btn1Listener != null) btn1Listener.onBtn1(ExamPatternDialog.this);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn2Listener != null) btn2Listener.onBtn2(ExamPatternDialog.this);
            }
        });
    }

    public ExamPatternDialog setTitleMsg(String msg) {
        // Relies on the title view built during construction.
        title.setText(msg);
        return this;
    }

    public ExamPatternDialog setBtn1Msg(String msg, OnBtn1Listener listener) {
        btn1.setText(msg);
        btn1Listener = listener;
        return this;
    }

    public ExamPatternDialog setBtn2Msg(String msg, OnBtn2Listener listener) {
        btn2.setText(msg);
        btn2Listener = listener;
        return this;
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 20 dp at density 3 gives 60.5, which truncates to 60.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
