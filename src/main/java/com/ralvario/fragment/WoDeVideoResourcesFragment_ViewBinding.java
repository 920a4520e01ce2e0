/*
 * Binds the fragment's placeholder views from the inflated layout and sends taps on no_btn,
 * through a debouncing listener, to the fragment's OnClick; unbind reverses all of this.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeVideoResourcesFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WoDeVideoResourcesFragment target;

    private View noBtnView;

    public WoDeVideoResourcesFragment_ViewBinding(final WoDeVideoResourcesFragment target, View source) {
        super(target, source);

        this.target = target;

        target.no_tv = Utils.findRequiredView(source, R.id.no_tv, "field 'no_tv'");
        // The same view fills the fragment field and is also kept here, so unbind can remove its
        // click listener.
        View view = Utils.findRequiredView(source, R.id.no_btn, "field 'no_btn' and method 'OnClick'");
        target.no_btn = view;
        noBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WoDeVideoResourcesFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.no_tv = null;
        target.no_btn = null;

        noBtnView.setOnClickListener(null);
        noBtnView = null;

        super.unbind();
    }
}
