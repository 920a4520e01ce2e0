/*
 * Adds one footer row after the data, and the footer's text and click behaviour follow a
 * four-value loadState. A scroll listener registered on attach asks for the next page when a
 * forward scroll shows the footer in IDLE state. requestMore then moves to LOADING and calls
 * OnLoadMoreListener.loadMore. The caller reports the outcome through the set* methods, each
 * routed through changeState, which rebinds the footer. In FAILED state a footer tap retries, and
 * DRAIN stops further requests.
 */
package com.baseframework.recycle;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带加载更多的列表适配器：数据后面跟一个底部行。用户往下滑到底部行露出、且处于可加载状态时，
 * 向 OnLoadMoreListener 要下一页（只是绑定或刷新底部行不要）；调用方加载完后用 setLoadSuccess /
 * setLoadFailed / setDataDrain 告知结果。加载失败时点击底部行重试。
 */
public abstract class BaseRecycleLoadmoreAdapter<T> extends RecycleBaseAdapter<T> {
    /**
     * Integer.MIN_VALUE keeps the footer apart from the subclass types from getCustomViewType,
     * which must not return this value.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    /**
     * 空闲可加载
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FAILED = 2;
    /**
     * 没有更多数据
     */
    private static final int STATE_DRAIN = 3;

    /**
     * Only IDLE lets scrolling request a page; LOADING, FAILED and DRAIN all block it.
     */
    private int loadState = STATE_IDLE;
    private OnLoadMoreListener onLoadMoreListener;

    public BaseRecycleLoadmoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public void setOnLoadingMore() {
        changeState(STATE_LOADING);
    }

    @Override
    public void setLoadSuccess() {
        changeState(STATE_IDLE);
    }

    @Override
    public void setLoadFailed() {
        changeState(STATE_FAILED);
    }

    @Override
    public void setDataDrain() {
        changeState(STATE_DRAIN);
    }

    private void changeState(int state) {
        loadState = state;
        // The footer sits at position datas.size(). With no data there is no footer row to
        // refresh, but loadState still changes.
        if (!datas.isEmpty()) notifyItemChanged(datas.size());
    }

    /**
     * 没有数据时不显示底部行（空数据由 EmptyView 提示）
     */
    @Override
    public int getItemCount() {
        // Example: 10 items give 11 rows, with the footer at position 10.
        return datas.isEmpty() ? 0 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the data is the footer; every other position defers to the
        // subclass.
        if (position == datas.size()) return TYPE_FOOTER;
        return getCustomViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 12 scaled by density gives 12dp of padding. setTextSize(13) below is in sp,
            // TextView's default unit.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            footer.setTextSize(13);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(footer);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tested by holder class rather than by position, so footer holders never reach the data
        // binding path.
        if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    private void bindFooter(FooterHolder holder) {
        TextView footer = (TextView) holder.itemView;
        switch (loadState) {
            case STATE_FAILED:
                footer.setText("加载失败，点击重试");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rechecked on tap. requestMore switches to LOADING, so further taps
                        // before the next result do nothing.
                        if (loadState == STATE_FAILED) requestMore();
                    }
                });
                break;
            case STATE_DRAIN:
                footer.setText("没有更多了");
                footer.setOnClickListener(null);
                break;
            // Covers IDLE and LOADING. Both clear the click handler, so a tap cannot fire a second
            // request.
            default:
                footer.setText(loadState == STATE_LOADING ? "加载中..." : "上拉加载更多");
                footer.setOnClickListener(null);
                break;
        }
    }

    /**
     * 用户往下滑、底部行露出才要下一页。先置为加载中，防止重复请求；回调放到下一帧，不在滚动过程中改数据
     */
    private final RecyclerView.OnScrollListener scrollToFooter = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView list, int dx, int dy) {
            // Only forward scrolls (right or down) count, and the footer must have a laid-out
            // holder. With empty data there is no footer row, so no request is made.
            if ((dx > 0 || dy > 0) && loadState == STATE_IDLE && onLoadMoreListener != null
                    && list.findViewHolderForAdapterPosition(datas.size()) instanceof FooterHolder) {
                // Set directly before the post, so further scroll events in this frame fail the
                // IDLE check. requestMore then sets it again through changeState to redraw the
                // footer.
                loadState = STATE_LOADING;
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        requestMore();
                    }
                });
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Added for each attached RecyclerView. The same instance is removed on detach, so a
        // detached list stops triggering loads.
        recyclerView.addOnScrollListener(scrollToFooter);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollToFooter);
    }

    private void requestMore() {
        // The state changes before the callback, so a caller that reports success or failure
        // synchronously inside loadMore is not overwritten.
        changeState(STATE_LOADING);
        if (onLoadMoreListener != null) onLoadMoreListener.loadMore();
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
