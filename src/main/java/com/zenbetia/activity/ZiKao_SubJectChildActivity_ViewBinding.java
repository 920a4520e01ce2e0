/*
 * Hooks the complete and search views to the activity's OnClick through debouncing listeners and
 * keeps both views so unbind can detach them. unbind nulls the target first, so a repeated call
 * throws. It then removes the listeners and finally lets the base binding clear its own state.
 */
package com.zenbetia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_SubJectChildActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZiKao_SubJectChildActivity target;

    private View view7f090132;
    private View view7f0904d9;

    public ZiKao_SubJectChildActivity_ViewBinding(ZiKao_SubJectChildActivity target) {
        // Binds against the window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    public ZiKao_SubJectChildActivity_ViewBinding(ZiKao_SubJectChildActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.complete, "method 'OnClick'");
        view7f090132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops the inner-class references that point back to the activity.
        view7f090132.setOnClickListener(null);
        view7f090132 = null;
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;

        super.unbind();
    }
}
