/*
 * Builds dialogs whose layout, view binding and initView() all run inside the constructor, so a
 * subclass can fill its views before show(). The window has no title and a transparent background.
 * On first creation, onCreate sizes it to a fraction of the screen width through buildSize. Button
 * clicks and dismiss events are passed to listeners supplied by the subclass or the caller.
 */
package com.baseframework.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 弹窗基类：构造时设置 getContentView() 布局、用 ButterKnife 绑定控件并调用 initView()，
 * 所以子类在 show() 之前就可以使用绑定的控件。窗口无标题、背景透明，宽度由 buildSize 决定。
 */
public abstract class BaseDialog extends Dialog {
    /**
     * 默认窗口宽度为屏幕宽度的 8/10
     */
    private static final int DEFAULT_MULTIPLE = 8;

    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        // The title feature has to be requested before setContentView, so this call must stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding needs the content view set above. initView runs inside this constructor, so
        // subclass field initializers have not run yet when it is called.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 布局 id
     */
    public abstract int getContentView();

    /**
     * 控件绑定后调用
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs when the dialog is first created, so the width is applied once the window
        // exists. Subclasses can call buildSize again with another multiple.
        buildSize(DEFAULT_MULTIPLE);
    }

    /**
     * 窗口大小：宽度为屏幕宽度的 multiple/10，高度自适应
     */
    protected void buildSize(int multiple) {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math: on a 1080-pixel-wide screen with multiple 8, the width is 1080 * 8 / 10 =
        // 864 pixels.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * multiple / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 把按钮点击转给 listener，which 为按钮序号
     */
    protected void setOnClickListener(DialogInterface.OnClickListener listener, int which) {
        // Calls the listener at once with this dialog as the source. A null listener is ignored.
        if (listener != null) listener.onClick(this, which);
    }

    /**
     * 弹窗关闭（任何方式）时回调
     */
    public void setDismissListener(final OnBaseDismissListener listener) {
        if (listener == null) {
            setOnDismissListener(null);
            return;
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss(dialog);
            }
        });
    }

    public interface OnBaseDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
