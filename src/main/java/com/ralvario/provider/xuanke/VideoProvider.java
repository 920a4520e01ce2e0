/*
 * Binds a video-course product row from a ProductDetailInfo. It sets first-row padding, shows a
 * banner or a text placeholder, and hides the discount views. It also fills the title, learner
 * count, price and viewing progress. A click opens the video product detail page for the product's
 * id, and the provider serves view type 1 with item_xuanke_video_product.
 */
package com.ralvario.provider.xuanke;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductDetailInfo;

public class VideoProvider extends BaseItemProvider<BaseExpandNode> {

    @Override
    public void convert(BaseViewHolder helper, BaseExpandNode data) {
        ProductDetailInfo info = (ProductDetailInfo) data;

        // The row at adapter position 0 gets a top padding equal to its bottom padding, and every
        // other row gets zero top padding. Both branches are needed because a recycled view may
        // carry the other case's padding.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.itemView.setPadding(helper.itemView.getPaddingLeft(), helper.itemView.getPaddingBottom(), helper.itemView.getPaddingRight(), helper.itemView.getPaddingBottom());
        } else {
            helper.itemView.setPadding(helper.itemView.getPaddingLeft(), 0, helper.itemView.getPaddingRight(), helper.itemView.getPaddingBottom());
        }

        ImageView imageView = helper.getView(R.id.img);
        TextView shortcut = helper.getView(R.id.shortcut);
        // The placeholder text is set even when a banner will hide it, so the view never keeps
        // another row's text.
        shortcut.setText(info.getShortName() + "\n视频课程");

        if (TextUtils.isEmpty(info.getBanner())) {
            shortcut.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            shortcut.setVisibility(View.GONE);
            GlideTools.downloadImage(getContext(), info.getBanner(), imageView, R.drawable.loading_small_icon);
        }

        // Discount views are hidden on every video row.
        helper.setGone(R.id.youhui, true);
        helper.setGone(R.id.youhui_icon, true);

        ((WordImgTextView) helper.getView(R.id.title)).setTitleFromHtml(info.getName());
        helper.setText(R.id.desc, String.format("%1$s人已学", info.getViewNum()));
        // Only the real price decides the free label here, unlike PkgProvider, which also checks
        // the list price. Recycled rows need price_tv hidden or shown explicitly.
        if (info.getRealPrice() == 0) {
            helper.setGone(R.id.price_tv, true);
            helper.setText(R.id.price, "免费");
        } else {
            helper.setVisible(R.id.price_tv, true);
            helper.setText(R.id.price, info.getRealPrice2Y());
        }
        WordImgTextView wordImgTextView = helper.getView(R.id.study);
        // A null view log and a course item id of 0 both mean no progress. Otherwise the row shows
        // a watched-up-to label followed by the last watched item's name.
        if (info.getUserViewLog() == null || info.getUserViewLog().getCourseItemId() == 0) {
            wordImgTextView.setTitleFromHtml("还未开始学习");
        } else {
            wordImgTextView.setTitleFromHtml("观看至：" + info.getUserViewLog().getCourseItemName());
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseExpandNode data, int position) {
        ProductDetailInfo info = (ProductDetailInfo) data;
        Jump.jumpVideoProductDetailsActivity(getContext(), info.getId());
    }


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xuanke_video_product;
    }
}
