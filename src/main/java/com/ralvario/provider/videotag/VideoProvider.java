/*
 * Binds one video course card. The card shows a cover image, or a text placeholder built from the
 * short name when there is no banner URL. It also shows the title, follower count, price and the
 * user's viewing progress. Tapping the card opens the course detail screen for the card's id.
 */
package com.ralvario.provider.videotag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductDetailInfo;

public class VideoProvider extends BaseNodeProvider {

    int type;

    public VideoProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shouye_child_video;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ProductDetailInfo entity = (ProductDetailInfo) item;
        ImageView img = helper.getView(R.id.img);
        TextView shortcut = helper.getView(R.id.shortcut);
        WordImgTextView title = (WordImgTextView) helper.getView(R.id.title);
        TextView desc = helper.getView(R.id.desc);
        TextView price_tv = helper.getView(R.id.price_tv);
        TextView price = helper.getView(R.id.price);
        WordImgTextView study = helper.getView(R.id.study);
        View youhui = helper.getView(R.id.youhui);
        View youhui_icon = helper.getView(R.id.youhui_icon);
        // The placeholder text is set on every bind, but the branch below decides whether it or
        // the image is visible. For example, the short name "Math" shows "Math" above "视频课程" on a
        // second line.
        shortcut.setText(entity.getShortName() + "\n视频课程");
        if (TextUtils.isEmpty(entity.getBanner())) {
            shortcut.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
        } else {
            GlideTools.downloadImage(getContext(), entity.getBanner(), img, R.drawable.loading_small_icon);
            shortcut.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
        // The discount views are hidden on every bind, so a recycled view never keeps them
        // visible.
        youhui.setVisibility(View.GONE);
        youhui_icon.setVisibility(View.GONE);
        title.setTitleFromHtml(entity.getName());
        desc.setText(String.format("%1$s人已关注", entity.getViewNum()));
        youhui_icon.setVisibility(View.GONE);
        // A real price of zero shows "免费" (free) and hides the price label. Any other value is
        // shown in the form that getRealPrice2Y returns.
        if (entity.getRealPrice() == 0) {
            price_tv.setVisibility(View.GONE);
            price.setText("免费");
        } else {
            price_tv.setVisibility(View.VISIBLE);
            price.setText(entity.getRealPrice2Y());
        }
        // A missing view log and a course item id of 0 both count as "not started". Otherwise the
        // name of the last watched item follows "观看至：".
        if (entity.getUserViewLog() == null || entity.getUserViewLog().getCourseItemId() == 0) {
            study.setTitleFromHtml("还未开始学习");
        } else {
            study.setTitleFromHtml("观看至：" + entity.getUserViewLog().getCourseItemName());
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpVideoProductDetailsActivity(getContext(), entity.getId());
            }
        });

    }

}
