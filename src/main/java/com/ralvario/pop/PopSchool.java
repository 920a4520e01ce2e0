/*
 * Builds a scrolling list of area names in code. Each setDate call rebuilds the rows, and tapping
 * a row passes that area to the listener, then hides the popup.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;
import com.ralvario.info.KaoBoSchoolInfo;

import java.util.ArrayList;

/**
 * 地区下拉：列出各地区，点一个通知 listener 并收起
 */
public class PopSchool extends BasePopupWindow {
    /**
     * Called from every row tap without a null check.
     */
    private OnAreLinstener linstener;
    // 在构造中搭建，不能带初始值
    private LinearLayout list;

    public interface OnAreLinstener {
        void getAre(KaoBoSchoolInfo areaInfo);
    }

    /**
     * v and flag go straight to the base popup; only the listener is kept here.
     */
    public PopSchool(Activity activity, View v, int flag, OnAreLinstener linstener) {
        super(activity, v, flag);
        this.linstener = linstener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        ScrollView scroll = new ScrollView(activity);
        scroll.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The ScrollView holds a single vertical LinearLayout, and setDate adds its rows to that
        // inner layout.
        return scroll;
    }

    @Override
    public void initView() {

    }

    /**
     * 整个替换地区列表，null 清空
     */
    public void setDate(ArrayList<KaoBoSchoolInfo> areas) {
        // Clearing first means that calling setDate twice with the same list does not double the
        // rows.
        list.removeAllViews();
        if (areas == null) return;
        for (final KaoBoSchoolInfo area : areas) {
            TextView tv = new TextView(activity);
            tv.setText(area.getAreaName());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(activity.getResources().getColor(R.color.black_3));
            tv.setPadding(dp(20), 0, dp(20), 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before hide(), so it gets the area while the popup is
                    // still showing.
                    linstener.getAre(area);
                    hide();
                }
            });
            // Each row is full width with a fixed height of 46dp.
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(46)));
        }
    }

    private int dp(int value) {
        // Rounds dp to px, e.g. 20dp at density 2 gives 40.5, truncated to 40.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
