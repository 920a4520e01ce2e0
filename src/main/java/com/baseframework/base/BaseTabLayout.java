/*
 * Extends TabLayout so that the tab at index i maps to the i-th item given to setDatas. Every
 * selection reports that item and its index to OnSimpleListener. A ViewPager attached through
 * setSimpleViewPager is kept in step both ways: swipes select tabs through
 * TabLayoutOnPageChangeListener, and selecting a tab moves the pager. Adding a tab notifies the
 * pager's adapter, and setClickable(false) swallows touches so tabs cannot be changed by hand.
 */
package com.baseframework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签栏：标签由 addCustomTab 逐个加入，第 i 个标签对应 setDatas 给出的第 i 个数据。
 * 选中标签时 OnSimpleListener 收到该数据和位置；setSimpleViewPager 让标签与 ViewPager 页面同步。
 * setClickable(false) 时标签点击被屏蔽。
 */
public class BaseTabLayout<T> extends TabLayout {
    private final List<T> datas = new ArrayList<>();
    private OnSimpleListener<T> onSimpleListener;
    private ViewPager viewPager;
    /**
     * setClickable(false) 后为 true，屏蔽标签点击
     */
    private boolean tabLocked;

    public BaseTabLayout(Context context) {
        super(context);
        init();
    }

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One listener, registered in every constructor, handles both pager syncing and data
        // callbacks.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                int position = tab.getPosition();
                // Moves the pager only when the page exists and differs from the current one, so a
                // selection that came from a swipe does not loop back into the pager.
                if (viewPager != null && viewPager.getAdapter() != null
                        && position < viewPager.getAdapter().getCount() && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
                if (onSimpleListener != null) {
                    // Tabs beyond the data list report null. With 3 items, selecting the fourth
                    // tab gives null and position 3.
                    onSimpleListener.onTabSelected(position < datas.size() ? datas.get(position) : null, position);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public interface OnSimpleListener<T> {
        /**
         * @param data     该标签对应的数据，没有数据时为 null
         * @param position 标签位置
         */
        void onTabSelected(T data, int position);
    }

    public void setOnSimpleListener(OnSimpleListener<T> listener) {
        this.onSimpleListener = listener;
    }

    /**
     * 标签对应的数据，按位置一一对应
     */
    public void setDatas(List<T> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
    }

    /**
     * 加一个文字标签，第一个标签自动选中
     */
    public void addCustomTab(String title) {
        // TabLayout selects the tab it adds when no tabs exist yet, so the first tab fires
        // onTabSelected. A listener set after this point misses that first call.
        addTab(newTab().setText(title));
        pagerChanged();
    }

    /**
     * 加一个文字标签，selected 为 true 时选中它
     */
    public void addCustomTab(String title, boolean selected) {
        addTab(newTab().setText(title), selected);
        pagerChanged();
    }

    /**
     * 加一个图标在上、文字在下的标签（底部导航），图标用 selector 区分选中状态
     */
    public void addCustomTab(String title, int iconRes) {
        Context context = getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(11);
        text.setGravity(Gravity.CENTER);
        view.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addTab(newTab().setCustomView(view));
        pagerChanged();
    }

    public void setSimpleViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Only listens to page changes. Unlike setupWithViewPager, it leaves the tabs added here
        // untouched.
        pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        Tab tab = getTabAt(pager.getCurrentItem());
        // Aligns the initial tab with the pager's current page. A tab that is already selected
        // fires no callback.
        if (tab != null && !tab.isSelected()) tab.select();
    }

    public void setSimpleViewPager(ViewPager pager, OnSimpleListener<T> listener) {
        setOnSimpleListener(listener);
        setSimpleViewPager(pager);
    }

    /**
     * 页数取自标签数的 ViewPager 在加标签后需要刷新
     */
    private void pagerChanged() {
        // Adapters that take their page count from the tab count need this call to show the new
        // page.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Stored so the touch overrides below know when to block.
        tabLocked = !clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting while locked keeps touches from reaching the tab views.
        return tabLocked || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming the event while locked also stops the tab strip from scrolling.
        return tabLocked || super.onTouchEvent(ev);
    }
}
