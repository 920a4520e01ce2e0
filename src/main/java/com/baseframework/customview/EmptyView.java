/*
 * Builds its own spinner and text, and stays hidden until a show method picks a state. Each state
 * sets the spinner's visibility, the text, and whether a click means retry. Only the failure state
 * turns clicks into onRetry. showLoadData also calls onLoading, so the listener is where loading
 * starts. hideNoData hides the view and clears the retry flag.
 */
package com.baseframework.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表旁的空状态：无数据（showNoData）、加载中（showLoadData）、加载失败可点击重试（showRetryData）。
 * 开始时隐藏，hideNoData 再次隐藏。
 */
public class EmptyView extends LinearLayout {
    private static final String TIP_NO_DATA = "暂无数据";
    private static final String TIP_LOADING = "加载中...";
    private static final String TIP_RETRY = "加载失败，点击重试";

    private final ProgressBar progress;
    private final TextView tip;
    private String noDataTip = TIP_NO_DATA;
    private OnEmptyListener emptyListener;
    /**
     * True only in the failure state; the click listener reads it.
     */
    private boolean retry;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tip = new TextView(context);
        tip.setTextColor(Color.GRAY);
        tip.setTextSize(14);
        tip.setGravity(Gravity.CENTER);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks in the no-data or loading state do nothing.
                if (retry && emptyListener != null) emptyListener.onRetry();
            }
        });
        setVisibility(GONE);
    }

    public interface OnEmptyListener {
        /**
         * 失败状态下被点击
         */
        void onRetry();

        /**
         * 进入加载状态（showLoadData）时调用，在此发起加载
         */
        void onLoading();
    }

    public void setEmptyListener(OnEmptyListener listener) {
        this.emptyListener = listener;
    }

    /**
     * 无数据时的提示文字
     */
    public void setTextTip(String text) {
        // Takes effect on the next showNoData call; a state already on screen keeps its text.
        noDataTip = text;
    }

    public void showNoData() {
        show(false, noDataTip, false);
    }

    public void showLoadData() {
        show(true, TIP_LOADING, false);
        // Called after the loading state is visible, so the listener can start the request.
        if (emptyListener != null) emptyListener.onLoading();
    }

    public void showRetryData() {
        show(false, TIP_RETRY, true);
    }

    public void hideNoData() {
        retry = false;
        setVisibility(GONE);
    }

    private void show(boolean loading, String text, boolean retry) {
        this.retry = retry;
        progress.setVisibility(loading ? VISIBLE : GONE);
        tip.setText(text);
        setVisibility(VISIBLE);
    }
}
