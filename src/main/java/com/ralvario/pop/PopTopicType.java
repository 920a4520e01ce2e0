/*
 * Shows a fixed list of paper-type filters, built once from TYPES in code, as a dropdown tied to
 * the toolbar view. The index of the last tapped entry is kept in current, and show() recolors and
 * selects every row from it before opening, so the highlight follows the last choice. A tap
 * records the index, hides the popup, then reports the index and the entry to the listener.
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

/**
 * 测试记录按试卷类型筛选：标题栏下拉，点一种类型收起并通知 listener（type 为空表示全部）
 */
public class PopTopicType extends BasePopupWindow {
    /**
     * Order matters: an index into this array is both the position passed to the listener and the
     * value kept in current. Entry 0, with an empty type, is highlighted until something else is
     * chosen.
     */
    private static final TopicInfo[] TYPES = {
            new TopicInfo("全部", ""),
            new TopicInfo("每日一练", "DailyPractice"),
            new TopicInfo("章节练习", "AfterClassPractice"),
            new TopicInfo("模拟试卷", "Analog"),
            new TopicInfo("历年真题", "ZhenTi"),
            new TopicInfo("知识点练习", "Section"),
            new TopicInfo("高频考点", "HighlyExam"),
            new TopicInfo("模考大赛", "MockExam"),
            new TopicInfo("错题精华", "HighlyError")};
    private OnClickListener listener;
    // 在构造中搭建，不能带初始值
    private TextView[] items;
    /**
     * Index into TYPES of the last chosen entry; it starts at 0 because it is an unset int.
     */
    private int current;

    public interface OnClickListener {
        void onItemClick(int position, TopicInfo info);
    }

    /**
     * name is the label shown in the row; type is the value the listener receives.
     */
    public static class TopicInfo {
        public String name;
        public String type;

        TopicInfo(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    public PopTopicType(Activity activity, View toolBar, OnClickListener listener) {
        super(activity, toolBar, Gravity.NO_GRAVITY);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // items is filled in the same order as TYPES, so items[i] always shows TYPES[i].
        items = new TextView[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            TextView tv = new TextView(activity);
            tv.setText(TYPES[i].name);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(dp(20), 0, dp(20), 0);
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(46)));
            items[i] = tv;
        }
        return list;
    }

    @Override
    public void initView() {
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each handler reports its own index.
            final int position = i;
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updated before hide() so the next show() highlights this choice.
                    current = position;
                    hide();
                    listener.onItemClick(position, TYPES[position]);
                }
            });
        }
    }

    @Override
    public void show() {
        // Styles are applied on every show rather than on tap, so each opening reflects current.
        // setSelected also lets selector backgrounds react.
        for (int i = 0; i < items.length; i++) {
            items[i].setTextColor(activity.getResources().getColor(i == current ? R.color.main : R.color.black_3));
            items[i].setSelected(i == current);
        }
        super.show();
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
