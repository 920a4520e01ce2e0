/*
 * Supplies the item_tousu row layout to a node-tree adapter under a view type fixed at
 * construction; its binding step writes nothing, so the row shows the layout exactly as inflated.
 */
package com.ralvario.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;

public class TouSuProvider extends BaseNodeProvider {
    int type;

    public TouSuProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tousu;
    }
}
