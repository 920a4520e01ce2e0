/*
 * Binds one live-course product row in a list from a ProductDetailInfo. convert fills in the start
 * time, a combination badge, the HTML title, up to three teacher slots, the price, and a
 * short-name plus follower line. onClick opens the live product detail page for the product's id.
 * The provider answers to view type 0 and inflates item_xuanke_live_product. The data node must be
 * a ProductDetailInfo, or the casts throw ClassCastException.
 */
package com.ralvario.provider.xuanke;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveProvider extends BaseItemProvider<BaseExpandNode> {

    /**
     * Fills one teacher slot. The slot must hold a CircleImageView at child 0 and a TextView at
     * child 1, or the casts fail. The avatar loads through GlideTools, with wode_head as the
     * fallback drawable.
     */
    void getTeacherView(ViewGroup layout, String name, String img) {
        CircleImageView imgView = (CircleImageView) layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        GlideTools.downloadImage(getContext(), img, imgView, R.drawable.wode_head);
        textView.setText(name);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseExpandNode data) {
        ProductDetailInfo info = (ProductDetailInfo) data;
        // Rows are recycled, so both branches set visibility explicitly. A null or empty start
        // time hides the field instead of leaving stale text. Otherwise the time is reformatted
        // with the pattern MM/dd HH:mm.
        if (TextUtils.isEmpty(info.getStartTime())) {
            helper.setGone(R.id.time, true);
        } else {
            helper.setVisible(R.id.time, true);
            helper.setText(R.id.time, DateUtil.StringToString(info.getStartTime(), "MM/dd HH:mm"));
        }

        ImageView imageView = helper.getView(R.id.icon);
        // Combination products show the xuanke_quan badge. For the others the icon is gone, so the
        // xuanke_dan image set there is not seen.
        if (info.isComb()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.xuanke_quan);
        } else {
            imageView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.xuanke_dan);
        }
        ((WordImgTextView) helper.getView(R.id.title)).setTitleFromHtml(info.getName());
        // The layout has three teacher slots, and slot i shows teacher i when the list has one.
        // With two teachers, slots 0 and 1 are filled and slot 2 is hidden; teachers past the
        // third are not shown. getTeacherList() must not return null.
        List<ViewGroup> list = new ArrayList<>();
        list.add((ViewGroup) helper.getView(R.id.teacher1));
        list.add((ViewGroup) helper.getView(R.id.teacher2));
        list.add((ViewGroup) helper.getView(R.id.teacher3));
        for (int position = 0; position < list.size(); position++) {
            if (position < info.getTeacherList().size()) {
                getTeacherView(list.get(position), info.getTeacherList().get(position).getShowName(), info.getTeacherList().get(position).getShowImg());
                list.get(position).setVisibility(View.VISIBLE);
            } else {
                list.get(position).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.price, info.getRealPrice2Y());
        // %n puts the follower count on its own line under the short name. For example, a view
        // count of 12 gives a second line saying 12 people already follow.
        helper.setText(R.id.hours, String.format("%1$s  %n已有%2$s人已关注", info.getShortName(), info.getViewNum()));
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseExpandNode data, int position) {
        ProductDetailInfo info = (ProductDetailInfo) data;
        Jump.jumpLiveProductDetailsActivity(getContext(), info.getId());
    }

    @Override
    public int getItemViewType() {
        // 0 is distinct from the types 1, 2 and 3 returned by VideoProvider, PkgProvider and
        // TitleProvider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xuanke_live_product;
    }
}
