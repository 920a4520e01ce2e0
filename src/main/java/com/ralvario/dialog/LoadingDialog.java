/*
 * Builds a small translucent panel with a spinner and a label in code during BaseDialog
 * construction, then sizes the window to that panel. initView turns off closing by an outside
 * touch, and buildSize replaces the base sizing so the window wraps its content.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;

/**
 * 加载中弹窗：转圈和“加载中...”，点外面不关闭
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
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
        root.setGravity(Gravity.CENTER);
        // The same 20dp padding on all sides keeps the spinner and label off the rounded edges.
        int padding = dp(20);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // Translucent black fill, so the white text stays readable over whatever screen is behind.
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(ctx);
        // A fixed 40dp square, so the spinner's size does not depend on the default progress bar
        // style.
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView text = new TextView(ctx);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(10);
        root.addView(text, lp);
        super.setContentView(root);
    }

    @Override
    public void initView() {
        // Only a touch outside the panel is ignored; other ways of closing are not changed here.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 只占内容大小，不按屏幕宽度
     */
    @Override
    protected void buildSize(int multiple) {
        // The multiple argument is not used; without a window there is nothing to size, so the
        // method returns early.
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap content in both directions, so the window is only as large as the panel built
        // above.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private int dp(int value) {
        // Converts dp to pixels rounded to the nearest, e.g. dp(10) at density 2.75 is 27.5 + 0.5
        // → 28.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
