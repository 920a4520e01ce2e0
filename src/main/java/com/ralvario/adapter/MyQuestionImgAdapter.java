/*
 * Shows question image URLs as thumbnails loaded by GlideTools; tapping one opens a PreviewDialog
 * for that same URL.
 */
package com.ralvario.adapter;

import android.view.View;
import android.widget.ImageView;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.dialog.PreviewDialog;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyQuestionImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyQuestionImgAdapter(List<String> data) {
        super(R.layout.item_wode_wenti_img, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView imgTxt = helper.getView(R.id.img);
        GlideTools.downloadImage(getContext(), item, imgTxt);
        // A new PreviewDialog is built on each tap for the tapped URL. The click listener is
        // replaced on every bind of a recycled view.
        imgTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PreviewDialog(getContext()).setImgUrl(item).show();
            }
        });
    }

}
