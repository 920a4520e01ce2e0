/*
 * Binds the fragment's header views and the remen/zuixin toggles onto its fields after the base
 * binding has run, and undoes this in unbind. Both toggles feed one debounced click path into
 * target.OnClick, which switches on the clicked view's id. remenView and zuixinView are kept as
 * fields so that unbind can remove their click listeners.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ChujikuaijiFaXianFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ChujikuaijiFaXianFragment target;

    private View remenView;
    private View zuixinView;

    public ChujikuaijiFaXianFragment_ViewBinding(final ChujikuaijiFaXianFragment target, View source) {
        // The base binding runs first, so its views are bound before this fragment's own fields.
        super(target, source);

        this.target = target;

        // Every lookup here is required, so a layout lacking any of these ids, or holding a view
        // of another type, throws while binding.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.time_view = Utils.findRequiredView(source, R.id.time_view, "field 'time_view'");
        target.banner_view = Utils.findRequiredView(source, R.id.banner_view, "field 'banner_view'");
        target.icon_1 = Utils.findRequiredView(source, R.id.icon_1, "field 'icon_1'");
        target.icon_1_img = Utils.findRequiredViewAsType(source, R.id.icon_1_img, "field 'icon_1_img'", ImageView.class);
        target.icon_1_tv = Utils.findRequiredViewAsType(source, R.id.icon_1_tv, "field 'icon_1_tv'", TextView.class);
        target.icon_2 = Utils.findRequiredView(source, R.id.icon_2, "field 'icon_2'");
        target.icon_2_img = Utils.findRequiredViewAsType(source, R.id.icon_2_img, "field 'icon_2_img'", ImageView.class);
        target.icon_2_tv = Utils.findRequiredViewAsType(source, R.id.icon_2_tv, "field 'icon_2_tv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);

        // The view is found once and reused both for the field and for the click listener.
        remenView = Utils.findRequiredView(source, R.id.remen, "field 'remen' and method 'OnClick'");
        target.remen = Utils.castView(remenView, R.id.remen, "field 'remen'", TextView.class);
        // The debouncing listener drops a click that comes while an earlier click is still being
        // handled, so a quick double tap does not call select twice.
        remenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        zuixinView = Utils.findRequiredView(source, R.id.zuixin, "field 'zuixin' and method 'OnClick'");
        target.zuixin = Utils.castView(zuixinView, R.id.zuixin, "field 'zuixin'", TextView.class);
        zuixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);

    }

    @Override
    public void unbind() {
        ChujikuaijiFaXianFragment target = this.target;
        // target is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.appBar = null;
        target.time_view = null;
        target.banner_view = null;
        target.icon_1 = null;
        target.icon_1_img = null;
        target.icon_1_tv = null;
        target.icon_2 = null;
        target.icon_2_img = null;
        target.icon_2_tv = null;
        target.tabLayout = null;
        target.remen = null;
        target.zuixin = null;
        target.time = null;

        // Removing the listeners stops later taps from calling OnClick on a fragment whose fields
        // are now null.
        remenView.setOnClickListener(null);
        remenView = null;
        zuixinView.setOnClickListener(null);
        zuixinView = null;

        // The parent's unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
