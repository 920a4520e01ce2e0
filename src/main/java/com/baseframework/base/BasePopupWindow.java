/*
 * Wraps a PopupWindow and builds its content in the constructor, then binds views and calls
 * initView. The content comes from the inflated layout id, or from createContentView when the id
 * is 0. show() anchors the popup below rootView when one was given. Otherwise it places the popup
 * in the activity's decor view at the stored gravity. hide() dismisses it.
 */
package com.baseframework.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 弹出框基类：构造时填充 getContentView() 布局、用 ButterKnife 绑定控件并调用 initView()。
 * 给了 rootView 时 show() 显示在它下方，否则按 gravity 显示在 activity 窗口里（如底部弹出）。
 */
public abstract class BasePopupWindow {
    protected Activity activity;
    private final PopupWindow popupWindow;
    private final View rootView;
    private final int gravity;

    public BasePopupWindow(Activity activity, int gravity) {
        this(activity, null, gravity);
    }

    public BasePopupWindow(Fragment fragment, int gravity) {
        this(fragment.getActivity(), null, gravity);
    }

    public BasePopupWindow(Activity activity, View rootView, int gravity) {
        this.activity = activity;
        this.rootView = rootView;
        this.gravity = gravity;
        // A nonzero layout id wins. With 0, the subclass must build the view itself, because the
        // default createContentView throws.
        View contentView = getContentView() != 0
                ? LayoutInflater.from(activity).inflate(getContentView(), null, false) : createContentView();
        // Full width, height of the content, and focusable so the popup takes key and touch input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background is set together with outside-touchable so that taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, contentView);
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

    /**
     * getContentView() 为 0 时用代码搭建内容视图（构造中调用，子类字段此时还没初始化）
     */
    protected View createContentView() {
        throw new IllegalStateException("getContentView() 为 0 时须重写 createContentView()");
    }

    public void show() {
        // Skips the call if the popup is already showing, or if the activity is absent or
        // finishing.
        if (popupWindow.isShowing() || activity == null || activity.isFinishing()) return;
        if (rootView != null) {
            popupWindow.showAsDropDown(rootView);
        } else {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }
}
