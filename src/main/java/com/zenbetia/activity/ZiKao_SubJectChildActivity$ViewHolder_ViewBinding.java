/*
 * Finds the row's title text and its selection marker inside the item view and stores them on the
 * given holder; unbind drops both references and nulls the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZiKao_SubJectChildActivity$ViewHolder_ViewBinding implements Unbinder {
    private ZiKao_SubJectChildActivity.ViewHolder target;

    /**
     * Either lookup throws if its view is missing from source.
     */
    public ZiKao_SubJectChildActivity$ViewHolder_ViewBinding(ZiKao_SubJectChildActivity.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.select = Utils.findRequiredView(source, com.ralvario.R.id.select, "field 'select'");
    }

    @Override
    public void unbind() {
        ZiKao_SubJectChildActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;
        target.select = null;

    }
}
