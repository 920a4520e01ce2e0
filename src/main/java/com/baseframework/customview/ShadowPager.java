/*
 * A ViewPager for question pages that exposes whether a page scroll is in progress and reports
 * swipes that push past the first or last page. Each touch event is inspected in
 * dispatchTouchEvent before normal handling. The press position is stored, and on release the
 * horizontal distance goes to checkFlip, which compares it with one fifth of the width and the
 * current page.
 */
package com.baseframework.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 做题翻页的 ViewPager：isScroll() 告知是否正在滑动；在第一页继续右滑、最后一页继续左滑时
 * 回调 FlipListener；rightArrowScroll() 翻到下一页。
 */
public class ShadowPager extends ViewPager {
    private FlipListener flipListener;
    /**
     * Kept current by the page change listener added in the constructor; isScroll reads it.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;

    public ShadowPager(Context context) {
        this(context, null);
    }

    public ShadowPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    public interface FlipListener {
        /**
         * 在第一页继续向前翻
         */
        void onFirstPageFlipBack();

        /**
         * 在最后一页继续向后翻
         */
        void onLastPageFlipForward();
    }

    public void setOnFlipListener(FlipListener listener) {
        this.flipListener = listener;
    }

    /**
     * 页面是否正在滑动
     */
    public boolean isScroll() {
        return scrollState != SCROLL_STATE_IDLE;
    }

    /**
     * 平滑翻到下一页，已是最后一页时不动
     */
    public void rightArrowScroll() {
        if (getAdapter() == null) return;
        int next = getCurrentItem() + 1;
        if (next < getAdapter().getCount()) setCurrentItem(next, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                checkFlip(ev.getX() - downX);
                break;
        }
        // Always passed on, so ordinary paging still runs alongside the flip check.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 滑动距离超过宽度的 1/5 算一次翻页
     */
    private void checkFlip(float dx) {
        // Nothing fires without a listener, without an adapter, or with zero pages.
        if (flipListener == null || getAdapter() == null || getAdapter().getCount() == 0) return;
        float threshold = getWidth() / 5f;
        int current = getCurrentItem();
        // Example: a width of 1080 gives a 216 px threshold, so releasing 300 px left of the press
        // (dx = -300) on the last page calls onLastPageFlipForward. With one page, that page is
        // both the first and the last.
        if (dx < -threshold && current == getAdapter().getCount() - 1) {
            flipListener.onLastPageFlipForward();
        } else if (dx > threshold && current == 0) {
            flipListener.onFirstPageFlipBack();
        }
    }
}
