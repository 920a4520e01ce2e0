/*
 * A pull-to-refresh list with a manage mode for deleting many rows at once. The constructor stacks
 * a RecyclerView above a delete button that stays hidden until manager(). It also wires adapter
 * clicks, adapter load-more events and the refresh gesture to the two listeners. The managing flag
 * decides whether a row click toggles selection or is passed on, and whether each row shows its
 * select marker and delete button when bound. Selection lives on the items through isSelect and
 * setSelect, so getSelected scans the data each time, and each selection change is reported as a
 * count through selectTotal.
 */
package com.baseframework.customview.selectdelete;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.interfaces.SelectDeleteListener;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可批量删除的下拉刷新列表。
 * 普通模式：点击行回调 onItemClick；滑到底部时 LoadMoreDataListener.loadMore 加载下一页，
 * setRefreshing(true) 或下拉时回调 onRefresh。
 * 管理模式（manager()）：行显示选中标记和删除按钮，点击行切换选中并回调 selectTotal(已选数)，
 * 底部"删除"把已选数据交给 onItemClear 并从列表移除；行的删除按钮只删该行。
 */
public class SelectDeleteView<T extends SelectDeleteListener> extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private final TextView deleteButton;
    private final SelectAdapter adapter;
    private OnInitListener<T> onInitListener;
    private LoadMoreDataListener loadMoreDataListener;
    /**
     * False by default; only manager() sets it and only clearSelect() clears it.
     */
    private boolean managing;

    public SelectDeleteView(Context context) {
        this(context, null);
    }

    public SelectDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 lets the list take all the space left above the delete button.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        deleteButton = new TextView(context);
        deleteButton.setText("删除");
        deleteButton.setGravity(Gravity.CENTER);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.parseColor("#FFFE3336"));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        deleteButton.setPadding(padding, padding, padding, padding);
        deleteButton.setVisibility(GONE);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever is selected at tap time; with nothing selected, onItemClear
                // still receives an empty list.
                deleteItems(getSelected());
            }
        });
        content.addView(deleteButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        adapter = new SelectAdapter(context);
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View view, T data, int position, long itemId) {
                if (managing) {
                    // In manage mode a tap flips the item's own flag, rebinds just that row to
                    // update its marker, then reports the new count.
                    data.setSelect(!data.isSelect());
                    adapter.notifyItemChanged(position);
                    reportSelected();
                } else if (onInitListener != null) {
                    onInitListener.onItemClick(data, position);
                }
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (loadMoreDataListener != null) loadMoreDataListener.loadMore();
            }
        });
        recyclerView.setAdapter(adapter);

        // The pull gesture reaches onRefresh through this listener, while setRefreshing(true)
        // calls it directly, so both paths end in the same callback.
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loadMoreDataListener != null) loadMoreDataListener.onRefresh();
            }
        });
    }

    public interface OnInitListener<T> {
        SelectHolder<T> getCustomHolder(Context context, ViewGroup parent, int viewType, View view);

        int getCustomView(int viewType);

        /**
         * 管理模式下已选数量变化
         */
        void selectTotal(int total);

        /**
         * 要删除的数据（可能为空）
         */
        void onItemClear(ArrayList<T> datas);

        void onItemClick(T data, int position);
    }

    public interface LoadMoreDataListener {
        void loadMore();

        void onRefresh();
    }

    public void setOnInitListener(OnInitListener<T> listener) {
        this.onInitListener = listener;
    }

    public void setLoadMoreDataListener(LoadMoreDataListener listener) {
        this.loadMoreDataListener = listener;
    }

    /**
     * true 时显示刷新并回调 onRefresh
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Calling setRefreshing(true) from code therefore triggers a reload; this class's own
        // methods stop the spinner through super.setRefreshing(false).
        if (refreshing && loadMoreDataListener != null) loadMoreDataListener.onRefresh();
    }

    public ArrayList<T> getData() {
        return adapter.getData();
    }

    /**
     * 第一页数据
     */
    public void setNewDatas(List<T> list) {
        // Every data arrival or failure stops the refresh spinner first.
        super.setRefreshing(false);
        adapter.setLoadSuccess();
        adapter.setNewDatas(list);
    }

    /**
     * 后续页数据，空页表示没有更多
     */
    public void addDatas(List<T> list) {
        super.setRefreshing(false);
        if (list == null || list.isEmpty()) {
            // A null or empty page calls setDataDrain instead of adding rows.
            adapter.setDataDrain();
        } else {
            adapter.setLoadSuccess();
            adapter.addDatas(list);
        }
    }

    public void onLoadFailed() {
        super.setRefreshing(false);
        adapter.setLoadFailed();
    }

    /**
     * 进入管理（批量删除）模式
     */
    public void manager() {
        managing = true;
        deleteButton.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();
        // Reports the count at once, so the caller's UI matches any selection still stored on the
        // items.
        reportSelected();
    }

    /**
     * 退出管理模式并取消全部选中
     */
    public void clearSelect() {
        managing = false;
        deleteButton.setVisibility(GONE);
        // Clears every item's flag but sends no selectTotal report.
        for (T t : getData()) t.setSelect(false);
        adapter.notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        // Applies to every loaded item; with 5 items, selectAll(true) ends in selectTotal(5).
        for (T t : getData()) t.setSelect(select);
        adapter.notifyDataSetChanged();
        reportSelected();
    }

    /**
     * 清空列表；notify 为 true 时先把全部数据交给 onItemClear
     */
    public void clearAll(boolean notify) {
        // Hands over a copy taken before the adapter data is replaced.
        if (notify && onInitListener != null) onInitListener.onItemClear(new ArrayList<>(getData()));
        adapter.setNewDatas(null);
        reportSelected();
    }

    private ArrayList<T> getSelected() {
        ArrayList<T> selected = new ArrayList<>();
        for (T t : getData()) {
            if (t.isSelect()) selected.add(t);
        }
        return selected;
    }

    private void reportSelected() {
        if (onInitListener != null) onInitListener.selectTotal(getSelected().size());
    }

    private void deleteItems(ArrayList<T> items) {
        if (onInitListener != null) onInitListener.onItemClear(items);
        // onItemClear has already run, so the listener sees even an empty request; only the local
        // list update is skipped.
        if (items.isEmpty()) return;
        // removeAll matches by equals, so any other entries equal to a deleted item are removed as
        // well.
        getData().removeAll(items);
        adapter.notifyDataSetChanged();
        reportSelected();
    }

    /**
     * Row layouts and holders come from onInitListener, so that listener must be set before the
     * list creates any row.
     */
    private class SelectAdapter extends BaseRecycleLoadmoreAdapter<T> {

        SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCustomView(int viewType) {
            return onInitListener.getCustomView(viewType);
        }

        @Override
        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
            return onInitListener.getCustomHolder(context, parent, viewType, view);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Rows with other holder types get only the base binding.
            if (!(holder instanceof SelectHolder)) return;
            SelectHolder<T> selectHolder = (SelectHolder<T>) holder;
            // The binding position is used directly as an index into getData().
            final T data = getData().get(position);
            View select = holder.itemView.findViewById(selectHolder.getSelectView());
            if (select != null) {
                // The marker and the row delete button appear only in manage mode; ids not found
                // in the row are skipped.
                select.setVisibility(managing ? VISIBLE : GONE);
                select.setSelected(data.isSelect());
            }
            View delete = holder.itemView.findViewById(selectHolder.getDeleteView());
            if (delete != null) {
                delete.setVisibility(managing ? VISIBLE : GONE);
                // The listener is rebound on each bind, so it captures the item this row currently
                // shows.
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<T> one = new ArrayList<>();
                        one.add(data);
                        deleteItems(one);
                    }
                });
            }
            // Called on every bind, after the marker and delete button are set up.
            selectHolder.setContentData(data, position);
        }
    }
}
