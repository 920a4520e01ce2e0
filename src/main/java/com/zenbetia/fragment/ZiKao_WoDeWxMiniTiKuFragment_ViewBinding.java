/*
 * Binds the fragment's single tabs field to the BaseRecyclerView with the id tabs, after the base
 * class binding. unbind nulls the field and then clears the base bindings. A second call throws
 * IllegalStateException.
 */
package com.zenbetia.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ZiKao_WoDeWxMiniTiKuFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ZiKao_WoDeWxMiniTiKuFragment target;

    public ZiKao_WoDeWxMiniTiKuFragment_ViewBinding(ZiKao_WoDeWxMiniTiKuFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        ZiKao_WoDeWxMiniTiKuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;

        super.unbind();
    }
}
