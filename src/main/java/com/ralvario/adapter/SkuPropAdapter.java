/*
 * Renders SKU property names and marks as selected the row whose SKU id equals the current one.
 */
package com.ralvario.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.SkuProp;

import java.util.List;

public class SkuPropAdapter extends BaseQuickAdapter<SkuProp, BaseViewHolder> {

    public SkuPropAdapter() {
        super(R.layout.item_skuprop);
    }

    /**
     * This stays 0 until the two-argument setNewInstance is called, so a SkuProp with skuId 0
     * would show as selected.
     */
    int currSkuId;
    public void setNewInstance(List<SkuProp> list,int currSkuId) {
        // The id is stored before the list is handed to the base adapter, so rows bound from the
        // new list compare against the new id.
        this.currSkuId =currSkuId;
        super.setNewInstance(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SkuProp item) {
        TextView name = holder.getView(R.id.name);
        name.setText(item.getName());
        name.setSelected(currSkuId==item.getSkuId());
    }
}
