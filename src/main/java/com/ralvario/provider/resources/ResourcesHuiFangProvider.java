/*
 * Binds one replay entry row in a node tree list and remembers which entry was chosen last. A
 * click stores the entry's resource id in huifangId and redraws the whole adapter, so every row
 * re-checks its highlight. It then passes the entry to the play listener with 0 as the second
 * argument. Only the row whose resource id matches huifangId shows the image and the selected
 * state on the title and the row.
 */
package com.ralvario.provider.resources;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.LivePlanProductZhiBoInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.interfaces.OnPlayListener;

import org.jetbrains.annotations.NotNull;

public class ResourcesHuiFangProvider extends BaseNodeProvider {

    /**
     * Resource id of the last clicked entry. It stays 0 until the first click, so before then only
     * an entry whose id is 0 would look selected.
     */
    private int huifangId;

    private OnPlayListener<LivePlanProductZhiBoInfo> playListener;

    public ResourcesHuiFangProvider(OnPlayListener<LivePlanProductZhiBoInfo> playListener) {
        this.playListener = playListener;
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.VIDEO_HUIFANHG_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_video_resources_huifang;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        LivePlanProductZhiBoInfo zhiBoInfo = (LivePlanProductZhiBoInfo) data;
        helper.setText(R.id.title, zhiBoInfo.getResName());
        helper.setGone(R.id.img, huifangId != zhiBoInfo.getResId());
        helper.getView(R.id.title).setSelected(huifangId == zhiBoInfo.getResId());
        helper.itemView.setSelected(huifangId == zhiBoInfo.getResId());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huifangId = zhiBoInfo.getResId();
                getAdapter().notifyDataSetChanged();
                playListener.onPlay(zhiBoInfo, 0);
            }
        });
    }
}
