/*
 * Binds the tab bar and pager of WoDeRecordActivity to views found under a root view, after the
 * base class has done its own binding. unbind clears the same two fields and then the base
 * bindings, and may be called only once.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WoDeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WoDeRecordActivity target;

    public WoDeRecordActivity_ViewBinding(WoDeRecordActivity target) {
        // An activity binds against its window's decor view, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public WoDeRecordActivity_ViewBinding(WoDeRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails, giving the quoted field name, when the id is missing or
        // the view has another type.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WoDeRecordActivity target = this.target;
        // A second unbind throws instead of clearing fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.pager = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
