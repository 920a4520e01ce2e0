/*
 * Binds related-course rows, each with a title and an icon, and turns a tap on a row into a play
 * request. The buy flag and the listener are fixed at construction, so every row shares the same
 * purchase state. A tap first requires login and then either calls the listener or shows a toast.
 */
package com.ralvario.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;

import java.util.List;

public class VideoRelateCourseAdapter extends BaseQuickAdapter<ProductRelateCourseItemInfo, BaseViewHolder> {
    boolean buy;
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public VideoRelateCourseAdapter(List<ProductRelateCourseItemInfo> data, boolean buy, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        super(R.layout.item_product_catalog_video_relate, data);
        this.buy = buy;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductRelateCourseItemInfo item) {
        holder.setText(R.id.title, item.getRelateName());
        ImageView img = holder.getView(R.id.img);
        // A non-empty relateIcon URL takes priority and is loaded with Glide. Only when it is
        // empty does the course type pick a bundled drawable, checked as mtr, then paper, then
        // video, and a row that matches none of these hides the image.
        if (TextUtils.isEmpty(item.getRelateIcon())) {
            if (item.isMtr()) {
                // Visibility is set in every branch because a recycled holder may still be GONE
                // from an earlier row.
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.product_mtr);
            } else if (item.isPaper()) {
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.product_paper);
            } else if (item.isVideo()) {
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.product_video);
            } else {
                img.setVisibility(View.GONE);
            }
        } else {
            img.setVisibility(View.VISIBLE);
            GlideTools.downloadImage(getContext(), item.getRelateIcon(), img);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen and the click ends there, even
                // when the course is bought.
                if (!MyApplication.getInstance().isLogin()) {
                    Jump.jumpLoginActivity(getContext());
                    return;
                }
                if (buy) {
                    // The second argument passed to the listener is always 0 for related courses.
                    listener.onPlay(item, 0);
                } else {
                    ToastUtil.toast(getContext(), "未购买");
                }
            }
        });
    }
}
