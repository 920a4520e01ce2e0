/*
 * Supplies a static separator row for a node tree list: it binds no data and only inflates its
 * layout under view type 1.
 */
package com.ralvario.provider.resources;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;

import org.jetbrains.annotations.NotNull;

public class ResourcesHuiFangLineProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.line_w_10;
    }

    /**
     * Nothing to bind, because the row shows the same layout for every node.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {

    }
}
