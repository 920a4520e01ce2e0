/*
 * Looks up the five child views of an article row inside the given source view and stores them on
 * a ChujikuaijiFaXianFragment.ViewHolder; unbind nulls those fields again so the holder stops
 * holding the row's views.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ChujikuaijiFaXianFragment$ViewHolder_ViewBinding implements Unbinder {
    private ChujikuaijiFaXianFragment.ViewHolder target;

    public ChujikuaijiFaXianFragment$ViewHolder_ViewBinding(ChujikuaijiFaXianFragment.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row
        // layout or the view has another type, so the layout must contain all five ids.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    }

    @Override
    public void unbind() {
        ChujikuaijiFaXianFragment.ViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind a second time on this binding
        // throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.title = null;
        target.state = null;
        target.desc = null;
        target.read = null;
    }
}
