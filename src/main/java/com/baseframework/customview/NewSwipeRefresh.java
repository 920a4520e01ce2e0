/*
 * Keeps its own reference to the refresh listener so that calling setRefreshing(true) in code also
 * triggers onRefresh.
 */
package com.baseframework.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新。与 SwipeRefreshLayout 不同：代码调用 setRefreshing(true) 也会回调 OnRefreshListener，
 * 页面用它来"显示转圈并加载"。
 */
public class NewSwipeRefresh extends SwipeRefreshLayout {
    private OnRefreshListener refreshListener;

    public NewSwipeRefresh(Context context) {
        super(context);
    }

    public NewSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // Stored here so that setRefreshing can reach it.
        this.refreshListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Each true call refreshes again, even while already refreshing. false only stops the
        // spinner.
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
