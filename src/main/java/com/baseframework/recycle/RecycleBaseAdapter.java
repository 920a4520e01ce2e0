/*
 * Holds the rows' data in one ArrayList and refreshes the whole list after each replace, append or
 * remove. onCreateViewHolder inflates getCustomView(viewType) and passes the view to
 * getCustomHolder. onBindViewHolder wires the item click, fills BaseViewHolder rows and can play a
 * slide-in animation. Subclasses choose row types through getCustomViewType, which returns 0
 * unless overridden.
 */
package com.baseframework.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类。行布局由 getCustomView(viewType) 给出，行 holder 由 getCustomHolder 创建；
 * BaseViewHolder 的行在绑定时收到 setContent(data, position)，点击交给 OnItemClickListener。
 * 加载更多的状态方法在这里是空实现，由 BaseRecycleLoadmoreAdapter 实现。
 */
public abstract class RecycleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Never null. The constructors and setNewDatas store a fresh copy rather than the caller's
     * list.
     */
    protected ArrayList<T> datas = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;
    /**
     * 为 true 时新绑定的行从右侧滑入
     */
    private boolean itemSlide;

    public RecycleBaseAdapter(Context context) {
        this.mContext = context;
    }

    public RecycleBaseAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // A null list keeps the empty list from the field initializer.
        if (datas != null) this.datas = new ArrayList<>(datas);
    }

    /**
     * 行布局 id
     */
    public abstract int getCustomView(int viewType);

    /**
     * 用 getCustomView 填充出的 view 创建行 holder
     */
    public abstract RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view);

    public int getCustomViewType(int position) {
        return 0;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position, long itemId);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public ArrayList<T> getData() {
        // Returns the live list, not a copy. Changes made through it show only after the caller
        // notifies the adapter.
        return datas;
    }

    /**
     * 替换全部数据，null 表示清空。传入的列表被复制，之后改动它不影响适配器
     */
    public void setNewDatas(List<T> list) {
        datas = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addDatas(List<T> list) {
        if (list != null) datas.addAll(list);
        // Notifies even for a null list, which only rebinds the current rows.
        notifyDataSetChanged();
    }

    public void removeDatas(int position) {
        // Out-of-range positions are ignored silently.
        if (position < 0 || position >= datas.size()) return;
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void setItemSlideHelper(boolean itemSlide) {
        this.itemSlide = itemSlide;
    }

    // 加载更多状态，普通列表无需处理
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    }

    public void setOnLoadingMore() {
    }

    public void setLoadSuccess() {
    }

    public void setLoadFailed() {
    }

    public void setDataDrain() {
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getCustomViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // without the view being added.
        View view = LayoutInflater.from(mContext).inflate(getCustomView(viewType), parent, false);
        return getCustomHolder(mContext, parent, viewType, view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Guards positions past the data, such as the load-more subclass's footer row.
        if (position >= datas.size()) return;
        // The click handler is set only if a listener exists at bind time. Rows bound earlier get
        // one on their next bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so after insertions or removals the
                    // reported item and index match the current data.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= datas.size() || onItemClickListener == null) {
                        return;
                    }
                    // getItemId returns RecyclerView.NO_ID (-1) unless a subclass overrides it.
                    onItemClickListener.onItemClick(v, datas.get(pos), pos, getItemId(pos));
                }
            });
        }
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<T>) holder).setContent(datas.get(position), position);
        }
        if (itemSlide) {
            // Starts one item width to the right (1f relative to self) and slides to 0 over 300
            // ms. It runs on every bind, including rebinds after notifyDataSetChanged.
            TranslateAnimation slide = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(300);
            holder.itemView.startAnimation(slide);
        }
    }
}
