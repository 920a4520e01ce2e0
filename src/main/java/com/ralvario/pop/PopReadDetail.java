/*
 * Builds a bottom sheet in code with a title row and close button above a scrolling list. show
 * fills the title with the chapter number and name and flattens the chapter's sections and their
 * subsections into one list of rows. Each row tap hides the popup and reports the row's flattened
 * index and catalog item to the listener.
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
import com.ralvario.info.BookCatalogInfo;

import java.util.ArrayList;

/**
 * 电子书详情里点一章：底部列出该章的节（有小节时连同小节），点一行收起并交给 listener 去阅读
 */
public class PopReadDetail extends BasePopupWindow {
    private OnPopClickListener listener;
    // 在构造中搭建，不能带初始值
    private TextView title;
    private LinearLayout list;

    public interface OnPopClickListener {
        void onItemClick(int position, BookCatalogInfo item);
    }

    public PopReadDetail(Activity activity, OnPopClickListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(dp(16), dp(12), dp(16), dp(12));
        title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(activity.getResources().getColor(R.color.black));
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setTextColor(activity.getResources().getColor(R.color.grey_6));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        top.addView(close);
        root.addView(top);

        // 最高占屏幕一半，多出的滚动
        final int maxHeight = activity.getResources().getDisplayMetrics().heightPixels / 2;
        // Forcing an AT_MOST spec lets a short list keep its natural height while a long one stops
        // at half the screen and scrolls. On a 2000 px tall screen, for example, the list area
        // never exceeds 1000 px.
        ScrollView scroll = new ScrollView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll);
        return root;
    }

    @Override
    public void initView() {

    }

    public void show(BookCatalogInfo chapter) {
        // %1$02d pads the chapter number to two digits, so chapter 3 shows as 第03章, then four
        // spaces and the name.
        title.setText(String.format("第%1$02d章    %2$s", chapter.getOrdNum(), chapter.getName()));
        // 节和小节排成一列，小节跟在所属的节后面
        ArrayList<BookCatalogInfo> items = new ArrayList<>();
        // items and names are parallel lists: index i in both describes the same row, and i is the
        // position reported on tap.
        ArrayList<String> names = new ArrayList<>();
        // getChildren is iterated directly, so the chapter and every section must return a list,
        // empty when there are none.
        for (BookCatalogInfo section : chapter.getChildren()) {
            items.add(section);
            names.add(String.format("%1$d.%2$d    %3$s", chapter.getOrdNum(), section.getOrdNum(), section.getName()));
            for (BookCatalogInfo sub : section.getChildren()) {
                items.add(sub);
                // Example: chapter 3 whose section 1 holds subsections 1 and 2, followed by
                // section 2, gives rows 3.1, 3.1.1, 3.1.2 and 3.2 at positions 0 to 3. Subsection
                // rows carry a four-space indent.
                names.add(String.format("    %1$d.%2$d.%3$d    %4$s", chapter.getOrdNum(), section.getOrdNum(), sub.getOrdNum(), sub.getName()));
            }
        }
        list.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final BookCatalogInfo item = items.get(i);
            TextView tv = new TextView(activity);
            tv.setText(names.get(i));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(activity.getResources().getColor(R.color.black_3));
            tv.setPadding(dp(16), 0, dp(16), 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position counts subsection rows too, so it is not a section number.
                    hide();
                    listener.onItemClick(position, item);
                }
            });
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44)));
        }
        show();
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
