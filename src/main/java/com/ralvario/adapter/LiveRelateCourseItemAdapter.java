/*
 * Renders each related course item with its name and an icon, and turns taps into play requests. A
 * tap plays only when the user is logged in and the buy flag given at construction is set. Only
 * then is the optional OnPlayListener called.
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
import com.ralvario.mvp.presenter.MainPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiveRelateCourseItemAdapter extends BaseQuickAdapter<ProductRelateCourseItemInfo, BaseViewHolder> {
    MainPresenter presenter;
    private OnPlayListener<ProductRelateCourseItemInfo> listener;
    boolean buy;

    public LiveRelateCourseItemAdapter(int layoutId, List<ProductRelateCourseItemInfo> data, MainPresenter presenter, boolean buy, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        super(layoutId, data);
        this.presenter = presenter;
        this.buy = buy;
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductRelateCourseItemInfo item) {
        helper.setText(R.id.title, item.getRelateName());
        ImageView img = helper.getView(R.id.img);
        // A non-empty icon URL always wins and is loaded through GlideTools. Without one, the type
        // flags are checked in the order mtr, paper, video, so an item flagged as both paper and
        // video shows the paper icon. An item with none of these flags hides the image.
        if (TextUtils.isEmpty(item.getRelateIcon())) {
            if (item.isMtr()) {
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
        // A new listener is set on each bind, replacing the one left from whatever item this
        // recycled row showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login whatever the buy flag says. Logged-in users
                // without buy get a toast. With buy, the item is passed to onPlay with 1 as the
                // second argument, provided a listener exists.
                if (!MyApplication.getInstance().isLogin()) {
                    Jump.jumpLoginActivity(getContext());
                } else {
                    if (buy) {
                        if (listener != null)
                            listener.onPlay(item, 1);
                    } else {
                        ToastUtil.toast(getContext(), "未购买");
                    }
                }

            }
        });
    }
}
