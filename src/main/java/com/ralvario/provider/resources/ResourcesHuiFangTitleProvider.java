/*
 * Binds a section heading row in the node tree list. The node must be a TitleInfo, and only its
 * title text is shown, under the title view type taken from ProductEntity.
 */
package com.ralvario.provider.resources;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.TitleInfo;

import org.jetbrains.annotations.NotNull;

public class ResourcesHuiFangTitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return ProductEntity.VIDEO_HUIFANHG_TITLE_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_video_resources_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // A node of any other type reaching this provider throws ClassCastException.
        TitleInfo info = (TitleInfo) data;
        helper.setText(R.id.title, info.getTitle());
    }
}
