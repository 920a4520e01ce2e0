/*
 * Fills one article row from a WenZhangInfo. The constructor looks up the five views by id once.
 * setContent then writes the image, title, tag, creation time and view count each time the row is
 * bound.
 */
package com.lorrovia.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.WenZhangInfo;

/**
 * PMP_TikuZiliaoFragment 的文章行（item_pmp_tiku_ziliao）：图片、标题、标签、时间、阅读数。
 * 没有 ViewBinding，按 id 取控件。
 */
public class ViewHolder extends BaseViewHolder<WenZhangInfo> {
    /**
     * Filled by findViewById, so any of these stays null if the row layout lacks the id. state is
     * the only one null-checked before its visibility changes.
     */
    ImageView img;
    TextView title;
    TextView state;
    TextView desc;
    TextView read;

    public ViewHolder(Context context, View itemView) {
        super(context, itemView);
        img = itemView.findViewById(R.id.img);
        title = itemView.findViewById(R.id.title);
        state = itemView.findViewById(R.id.state);
        desc = itemView.findViewById(R.id.desc);
        read = itemView.findViewById(R.id.read);
    }

    @Override
    public void setContent(WenZhangInfo info, int position) {
        showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
        tx(title, info.getArtTitle());
        // The tag view hides when the tag name is null or empty and shows otherwise. Recycled rows
        // are reset either way.
        if (state != null) state.setVisibility(TextUtils.isEmpty(info.getTagName()) ? View.GONE : View.VISIBLE);
        tx(state, info.getTagName());
        // The desc view carries the creation time, not a description text.
        tx(desc, info.getCreateTime());
        // 阅读数按文字放进去：42 显示为“阅读 42”
        tx(read, String.format("阅读 %1$s", info.getViewNum()));
    }
}
