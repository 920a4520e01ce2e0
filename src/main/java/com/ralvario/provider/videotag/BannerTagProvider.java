/*
 * Renders a product tag node as an image carousel. The tag's template contents become the banner
 * pages, and tapping a page routes through Jump.jumpBanner together with the MainPresenter given
 * at construction.
 */
package com.ralvario.provider.videotag;

import com.baseframework.customview.banner.Banner;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.ProductTagInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.mvp.presenter.MainPresenter;

public class BannerTagProvider extends BaseNodeProvider {


    MainPresenter presenter;
    int type;

    public BannerTagProvider(MainPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The type comes from the constructor, so the caller chooses which view type this provider
        // serves; two providers given the same type would clash in one adapter.
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shouye_video_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ProductTagInfo entity = (ProductTagInfo) item;
        Banner img = helper.getView(R.id.img);
        // The click listener is typed to BannerInfo, so these template contents are expected to be
        // BannerInfo items.
        img.setDatas(entity.getTmplContents());
        img.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo banner, int position) {
                Jump.jumpBanner(getContext(), presenter, banner, "8", Constant.SUBJECT_CODE);
            }
        });
    }


}
