/*
 * Builds a vertical list of text rows in code, one per RankInfo, and passes the toolbar view to
 * the base popup. show rebuilds the rows from whatever list it is given. Tapping a row rewrites
 * the select flags on that same list so only the tapped item is marked, hides the popup, then
 * calls the listener with the row's index and item.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;
import com.ralvario.info.RankInfo;

import java.util.List;

/**
 * 标题栏下拉的排序选择：列出排序方式，标出当前选中的一项，点一项收起并通知 listener
 */
public class PopCharpterPracticeTypeChoose extends BasePopupWindow {
    private OnClickListener listener;
    // 在构造中搭建，不能带初始值
    private LinearLayout list;

    public interface OnClickListener {
        void onItemClick(int position, RankInfo rankBean);
    }

    public PopCharpterPracticeTypeChoose(Activity activity, View toolBar, OnClickListener listener) {
        super(activity, toolBar, Gravity.NO_GRAVITY);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        return list;
    }

    @Override
    public void initView() {

    }

    /**
     * 没有选中项时第一项为当前
     */
    public void show(final List<RankInfo> ranks) {
        // If several items are flagged, the loop leaves current at the last one.
        int current = 0;
        for (int i = 0; i < ranks.size(); i++) {
            if (ranks.get(i).isSelect()) current = i;
        }
        // Clearing first keeps repeated shows from stacking duplicate rows.
        list.removeAllViews();
        for (int i = 0; i < ranks.size(); i++) {
            final int position = i;
            TextView tv = new TextView(activity);
            tv.setText(ranks.get(i).getTitle());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(dp(20), 0, dp(20), 0);
            tv.setTextColor(activity.getResources().getColor(i == current ? R.color.main : R.color.black_3));
            tv.setSelected(i == current);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the caller's RankInfo objects in place, so the next show of the same
                    // list highlights this row.
                    for (int j = 0; j < ranks.size(); j++) {
                        ranks.get(j).setSelect(j == position);
                    }
                    hide();
                    listener.onItemClick(position, ranks.get(position));
                }
            });
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(46)));
        }
        show();
    }

    /**
     * Converts dp to pixels, rounding to nearest: at density 2.75, dp(46) is 126.5 + 0.5 = 127 px.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
