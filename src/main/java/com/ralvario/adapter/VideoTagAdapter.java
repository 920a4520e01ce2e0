/*
 * Shows a tag and video listing. ProductTagInfo nodes become banner or plain tag rows, and
 * ProductDetailInfo nodes become video rows. The providers are built with the numbers 1, 0 and 2,
 * the same values getItemType returns for banner tags, plain tags and videos.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.fragment.ProductTagInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.provider.videotag.BannerTagProvider;
import com.ralvario.provider.videotag.VideoProvider;
import com.ralvario.provider.videotag.VideoTagProvider;

import java.util.List;

public class VideoTagAdapter extends BaseNodeAdapter {

    public VideoTagAdapter(MainPresenter mainPresenter) {
        addItemProvider(new BannerTagProvider(mainPresenter,1));
        addItemProvider(new VideoTagProvider(0));
        addItemProvider(new VideoProvider(2));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode item = list.get(i);
        if (item instanceof ProductTagInfo) {
            // A banner tag gets 1 and a plain tag gets 0. Unknown nodes also fall back to 0, the
            // plain tag value.
            return ((ProductTagInfo) item).isBanner() ? 1 : 0;
        }
        if (item instanceof ProductDetailInfo) {
            return 2;
        }
        return 0;
    }
}
