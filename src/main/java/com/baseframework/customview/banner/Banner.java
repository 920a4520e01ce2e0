/*
 * Shows one image per data item in an inner ViewPager and advances it automatically. setDatas
 * copies the items, rebuilds every page and restarts the timer. schedulePlay is the only place
 * that posts playTask, so at most one is pending, and it posts only when playback is allowed,
 * there are at least two items and the view is attached. playTask moves to the next page and
 * reschedules itself, while attach, detach and the optional lifecycle observer start and stop it.
 */
package com.baseframework.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一张图片（数据实现 BannerInterface 时取 getImgUrl），多于一页时每 3 秒自动翻页，
 * 最后一页之后回到第一页。点击交给 OnItemClickListener。
 * addBannerLifecycleObserver 让自动翻页随页面 onStart/onStop 开始和停止。
 */
public class Banner<T> extends FrameLayout {
    private static final long PLAY_DELAY = 3000;

    private final ViewPager pager;
    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    /**
     * Starts true, so playback runs once attached even if no lifecycle observer is added; only
     * ON_STOP sets it false.
     */
    private boolean started = true;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // With 3 items, page 2 wraps to page 0; the wrap jumps without animation, while
                // other moves scroll smoothly.
                int next = (pager.getCurrentItem() + 1) % datas.size();
                pager.setCurrentItem(next, next != 0);
            }
            // Reschedules even with one item or none; schedulePlay then posts nothing, which ends
            // the loop.
            schedulePlay();
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                started = true;
                schedulePlay();
            } else if (event == Lifecycle.Event.ON_STOP) {
                started = false;
                // While stopped, later schedulePlay calls from setDatas or attach post nothing
                // until ON_START.
                removeCallbacks(playTask);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeCallbacks(playTask);
                // The observer removes itself, so the owner's lifecycle stops calling it.
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new BannerAdapter());
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 换一组轮播数据，从第一页开始
     */
    public void setDatas(List<T> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        // getItemPosition returns POSITION_NONE, so this recreates every page instead of reusing
        // old views.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        schedulePlay();
    }

    /**
     * 自动翻页跟随 owner（Activity / Fragment）的可见状态
     */
    public void addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner == null) return;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    private void schedulePlay() {
        // Removing first keeps a single pending task even when this is called repeatedly.
        removeCallbacks(playTask);
        if (started && datas.size() > 1 && isAttachedToWindow()) {
            postDelayed(playTask, PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so no page change is posted while detached; onAttachedToWindow
        // restarts it.
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // 数据整体替换，页面全部重建
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final T item = datas.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Items that do not implement BannerInterface get an empty ImageView that still
            // responds to clicks.
            if (item instanceof BannerInterface) {
                Glide.with(image).load(((BannerInterface) item).getImgUrl()).into(image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setting it after pages exist still
                    // takes effect.
                    if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
