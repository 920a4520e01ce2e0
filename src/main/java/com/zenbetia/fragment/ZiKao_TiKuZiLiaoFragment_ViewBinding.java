/*
 * Binds the fragment's three tab labels and two divider views from its inflated layout, and routes
 * taps on the tabs and the get button to the fragment's OnClick. unbind undoes all of it. The
 * constructor must run before any tab is used, and unbind may run only once.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

/**
 * 自考题库资料
 */

public class ZiKao_TiKuZiLiaoFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    private ZiKao_TiKuZiLiaoFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View tab1Click;
    private View tab2Click;
    private View tab3Click;
    private View getClick;

    public ZiKao_TiKuZiLiaoFragment_ViewBinding(final ZiKao_TiKuZiLiaoFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, so the layout must contain
        // every bound id.
        view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'OnClick'");
        target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
        tab1Click = view;
        // DebouncingOnClickListener ignores a repeated click until the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tab1_v = Utils.findRequiredView(source, R.id.tab1_v, "field 'tab1_v'");
        view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'OnClick'");
        target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
        tab2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tab2_v = Utils.findRequiredView(source, R.id.tab2_v, "field 'tab2_v'");
        view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'OnClick'");
        target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
        tab3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The get button has no field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.get, "method 'OnClick'");
        getClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZiKao_TiKuZiLiaoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab1 = null;
        target.tab1_v = null;
        target.tab2 = null;
        target.tab2_v = null;
        target.tab3 = null;

        // Removing the listeners stops the views from holding the fragment through their
        // callbacks.
        tab1Click.setOnClickListener(null);
        tab1Click = null;
        tab2Click.setOnClickListener(null);
        tab2Click = null;
        tab3Click.setOnClickListener(null);
        tab3Click = null;
        getClick.setOnClickListener(null);
        getClick = null;

        super.unbind();
    }
}
