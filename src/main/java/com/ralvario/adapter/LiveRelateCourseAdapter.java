/*
 * Binds groups of related courses, where each row holds a group title and a nested list of that
 * group's items. The presenter, buy flag and play listener are passed unchanged into the nested
 * LiveRelateCourseItemAdapter, which draws the items and handles their taps.
 */
package com.ralvario.adapter;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.ProductRelateCourseInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.presenter.MainPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiveRelateCourseAdapter extends BaseQuickAdapter<ProductRelateCourseInfo, BaseViewHolder> {
    MainPresenter presenter;
    private OnPlayListener<ProductRelateCourseItemInfo> listener;
    boolean buy;

    public LiveRelateCourseAdapter(List<ProductRelateCourseInfo> data, MainPresenter presenter, boolean buy, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        super(R.layout.item_product_catalog_live_relate, data);
        this.presenter = presenter;
        this.buy = buy;
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductRelateCourseInfo item) {
        // When the data holds a single group its heading is hidden; with two or more groups each
        // row shows its own title.
        if (getData().size() == 1) {
            helper.setGone(R.id.title, true);
        } else {
            helper.setGone(R.id.title, false);
            helper.setText(R.id.title, item.getTitle());
        }
        BaseRecyclerView childrenRV = (BaseRecyclerView) helper.getView(R.id.items);
        // Rows are recycled, so the nested adapter and its divider are set up only once per view.
        // Later binds just swap in the new item list instead of stacking adapters or dividers.
        if (childrenRV.getAdapter() == null) {
            childrenRV.setDivider(20, 0);
            childrenRV.setAdapter(new LiveRelateCourseItemAdapter(R.layout.item_product_catalog_live_relate_children, item.getItemRelateRes(), presenter, buy, listener));
        } else {
            ((LiveRelateCourseItemAdapter) childrenRV.getAdapter()).setNewInstance(item.getItemRelateRes());
        }
    }
}
