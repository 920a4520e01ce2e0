/*
 * Binds a study-package product row from a ProductDetailInfo. It shows a banner image, or a text
 * placeholder when there is none, then the HTML title, a follower count and a price block. A click
 * opens the package product page for the product's id. The provider serves view type 2 with
 * item_xuanke_package_product.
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

public class PkgProvider extends BaseItemProvider<BaseExpandNode> {

    @Override
    public void convert(BaseViewHolder helper, BaseExpandNode data) {
        ProductDetailInfo info = (ProductDetailInfo) data;
        TextView shortcut = helper.getView(R.id.pkg_shortcut);
        ImageView imageView = helper.getView(R.id.pkg_img);

        // Without a banner, the short name plus a second line reading study package replaces the
        // image. After each bind exactly one of the two views is visible, which recycled rows
        // need.
        if (TextUtils.isEmpty(info.getBanner())) {
            shortcut.setText(info.getShortName() + "\n学习包");
            shortcut.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            shortcut.setVisibility(View.GONE);
            GlideTools.downloadImage(getContext(), info.getBanner(), imageView, R.drawable.loading_small_icon);
        }

        ((WordImgTextView) helper.getView(R.id.pkg_title)).setTitleFromHtml(info.getName());
        helper.setText(R.id.pkg_number, String.format("%1$s 人已关注", info.getViewNum()));

        TextView oldPrice = helper.getView(R.id.pkg_oldPrice);
        TextView price = helper.getView(R.id.pkg_price);

        // Only when both prices are zero does the row read free, with no original price. Otherwise
        // the original price shows only when it differs from the real price. For example, a real
        // price of 0 with a price of 100 takes the else branch and shows both.
        if (info.getRealPrice() == 0 && info.getPrice() == 0) {
            oldPrice.setVisibility(View.GONE);
            price.setText("免费");
        } else {
            if (info.getRealPrice() == info.getPrice()) {
                oldPrice.setVisibility(View.GONE);
            } else {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.setText("￥ " + info.getPrice2Yuan());
            }
            price.setText("￥ " + info.getRealPrice2Y());
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseExpandNode data, int position) {
        ProductDetailInfo info = (ProductDetailInfo) data;
        // Opens the package product page keyed by the product id; the clicked view and position
        // are not used.
        Jump.jumpPkgProductActivity(getContext(), info.getId());
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xuanke_package_product;
    }
}
