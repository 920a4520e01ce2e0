/*
 * Binds a section header for a tag group: its name, an optional icon, and a "more" link whose
 * target depends on the tag type. Some tag types open a screen directly. Others post two EventBus
 * events carrying xuanke_page and main_page indexes.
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
import com.ralvario.fragment.ProductTagInfo;
import com.ralvario.info.EvenBusInfo;

import org.greenrobot.eventbus.EventBus;

public class VideoTagProvider extends BaseNodeProvider {


    int type;

    public VideoTagProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_tag;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ProductTagInfo entity = (ProductTagInfo) item;
        ImageView img = helper.getView(R.id.img);
        TextView more = helper.getView(R.id.more);
        helper.setText(R.id.title, entity.getSkuTagName());
        // The icon is chosen in this order: a remote icon URL first, then a local drawable id.
        // When neither is set, the image is hidden so a recycled view shows no leftover icon.
        if (TextUtils.isEmpty(entity.getIcon())) {
            if (entity.getDrawableId() != 0) {
                img.setImageResource(entity.getDrawableId());
                img.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.GONE);
            }
        } else {
            img.setVisibility(View.VISIBLE);
            GlideTools.downloadImage(getContext(), entity.getIcon(), img, R.drawable.shouye_tiku);
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSkuTagType must be non-null because equals is called on it. Any type not
                // matched here falls through to the product tag screen, which receives the tag's
                // type and name.
                if (entity.getSkuTagType().equals("ZhiboOpen")) {
                    Jump.jumpJinQiLive(getContext());
                } else if (entity.getSkuTagType().equals("Zhibo")) {
                    // Each of these two branches posts a xuanke_page index before main_page index
                    // 1: 0 here, and 2 for the "Study" type.
                    EventBus.getDefault().post(new EvenBusInfo("xuanke_page", Integer.valueOf(0)));
                    EventBus.getDefault().post(new EvenBusInfo("main_page", Integer.valueOf(1)));
                } else if (entity.getSkuTagType().equals("Study")) {
                    EventBus.getDefault().post(new EvenBusInfo("xuanke_page", Integer.valueOf(2)));
                    EventBus.getDefault().post(new EvenBusInfo("main_page", Integer.valueOf(1)));
                } else {
                    Jump.jumpProductTagActivity(getContext(), entity.getSkuTagType(), entity.getSkuTagName());
                }
            }
        });
    }


}
