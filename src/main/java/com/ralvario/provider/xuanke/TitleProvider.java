/*
 * Binds a section header row. The node must be a TitleInfo, and its title text goes into the title
 * view of item_search_product_title. It serves view type 3 and defines no onClick.
 */
package com.ralvario.provider.xuanke;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.TitleInfo;

public class TitleProvider extends BaseItemProvider<BaseExpandNode> {

    @Override
    public void convert(BaseViewHolder helper, BaseExpandNode data) {
        TitleInfo info = (TitleInfo) data;
        helper.setText(R.id.title, info.getTitle());
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_product_title;
    }
}
