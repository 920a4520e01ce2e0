/*
 * Builds a confirm dialog entirely in code, configured through chained setters after construction.
 * The title, both buttons and the divider between the buttons start hidden. setTitle shows the
 * title only for non-empty text, and each set*Button call makes its button visible and then
 * re-checks the divider. Clicks read the stored listeners at tap time, so setters called after
 * initView still take effect. The negative button always dismisses first, while the positive one
 * dismisses only unless setPositiveButton was told to keep the dialog open.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

/**
 * 提示弹窗：标题（可无）、内容，以及取消/确定两个按钮。
 * 按钮只在设置了文字后显示；点击时先关闭弹窗，再把点击交给调用方的 listener（可为 null）。
 */
public class TitleDialog extends BaseDialog {
    // 视图在 BaseDialog 构造时搭建（setContentView），所以这些字段不能带初始值
    private TextView title;
    private TextView message;
    private TextView negative;
    private TextView positive;
    /**
     * Vertical divider between the buttons, shown only while both buttons are visible.
     */
    private View buttonLine;
    /**
     * May be null; a null listener still dismisses the dialog through the click handler.
     */
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    /** 确定按钮点击后不关闭弹窗 */
    private boolean positiveKeep;

    public TitleDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        // The value is never inflated, because the override below ignores layoutResID and builds
        // its own root.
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
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        title = new TextView(ctx);
        title.setTextColor(ctx.getResources().getColor(R.color.black));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Fake bold thickens the glyphs through the paint instead of needing a bold typeface.
        title.getPaint().setFakeBoldText(true);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dp(20), dp(20), dp(20), 0);
        // Stays hidden until setTitle receives non-empty text.
        title.setVisibility(View.GONE);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        message = new TextView(ctx);
        message.setTextColor(ctx.getResources().getColor(R.color.black_3));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        message.setLineSpacing(dp(4), 1f);
        message.setPadding(dp(20), dp(20), dp(20), dp(20));
        root.addView(message, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(ctx);
        line.setBackgroundColor(ctx.getResources().getColor(R.color.white_f4));
        // Height 1 here is one raw pixel, not 1dp, so the line keeps the same thinness on every
        // screen density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negative = button(ctx, ctx.getResources().getColor(R.color.grey_6));
        positive = button(ctx, ctx.getResources().getColor(R.color.main));
        buttonLine = new View(ctx);
        buttonLine.setBackgroundColor(ctx.getResources().getColor(R.color.white_f4));
        buttonLine.setVisibility(View.GONE);
        // Both buttons use width 0 and weight 1, so they split the row equally. When one is GONE
        // it takes no space and the other fills the full width.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
    }

    /**
     * Buttons start GONE and appear only after their text is set.
     */
    private TextView button(Context ctx, int color) {
        TextView tv = new TextView(ctx);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setVisibility(View.GONE);
        return tv;
    }

    @Override
    public void initView() {
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negative always dismisses before the listener runs, so the listener sees a
                // closed dialog.
                dismiss();
                setOnClickListener(negativeListener, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With positiveKeep set, the dialog stays open. The caller's listener must then
                // dismiss it or update it, for example through getMsg.
                if (!positiveKeep) dismiss();
                setOnClickListener(positiveListener, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public TitleDialog setTitle(String str) {
        title.setText(str);
        // TextUtils.isEmpty treats null as empty, so passing null also hides the title.
        title.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TitleDialog setMessage(String str) {
        // The message view is always visible; an unset message just shows an empty padded area.
        message.setText(str);
        return this;
    }

    public TextView getMsg() {
        return message;
    }

    /**
     * 只关闭弹窗的取消按钮
     */
    public TitleDialog setNegativeButton(String text) {
        // A null listener gives a button that only closes the dialog.
        return setNegativeButton(text, null);
    }

    public TitleDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negative.setText(text);
        negative.setVisibility(View.VISIBLE);
        negativeListener = listener;
        updateLine();
        return this;
    }

    public TitleDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        // Keeps the default behaviour of closing the dialog on click.
        return setPositiveButton(true, text, listener);
    }

    /**
     * @param dismiss false：点击确定后弹窗保持显示
     */
    public TitleDialog setPositiveButton(boolean dismiss, String text, DialogInterface.OnClickListener listener) {
        positive.setText(text);
        positive.setVisibility(View.VISIBLE);
        positiveListener = listener;
        positiveKeep = !dismiss;
        updateLine();
        return this;
    }

    public TitleDialog setNegativeTextColor(int color) {
        negative.setTextColor(color);
        return this;
    }

    /**
     * false：点外面和返回键都不能关闭，只能点按钮
     */
    public TitleDialog setCancelableOutside(boolean cancelable) {
        // Passing true turns both back on, so the same call can undo a blocking setting.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    private void updateLine() {
        // VISIBLE only when both buttons are showing; with only one button the divider stays GONE.
        // No setter here hides a button again, so the divider can only change from hidden to
        // shown.
        buttonLine.setVisibility(negative.getVisibility() == View.VISIBLE && positive.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds to the nearest pixel. For example, at density 1.5, 20dp
        // gives 30.0 + 0.5, which becomes 30.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
