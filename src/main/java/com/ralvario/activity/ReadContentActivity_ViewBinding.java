/*
 * Connects a ReadContentActivity to its layout by binding the pager, the ll container and the
 * bookmark view onto the activity. It sends clicks from bookmark, back, catalog and note to the
 * activity's onClick(View). Only bookmark is both a field and a click target; back, catalog and
 * note are looked up just to attach listeners. unbind clears the three fields, detaches all four
 * listeners, then defers to the base binding, and throws if called twice.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ReadContentActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ReadContentActivity target;

    /**
     * References kept only so unbind can remove the four listeners.
     */
    private View view7f080124;
    private View view7f080242;
    private View view7f0801f5;
    private View view7f080294;

    public ReadContentActivity_ViewBinding(ReadContentActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReadContentActivity_ViewBinding(final ReadContentActivity target, View source) {
        super(target, source);

        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        View view;
        // bookmark is stored as a plain View, so no cast is needed; a missing id still throws at
        // bind time.
        view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'onClick'");
        target.bookmark = view;
        view7f080124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only the method, because back is not bound to a field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.catalog, "method 'onClick'");
        view7f0801f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.note, "method 'onClick'");
        view7f080294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReadContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.ll = null;
        target.bookmark = null;

        // Detaching the listeners drops the references they hold to the activity.
        view7f080124.setOnClickListener(null);
        view7f080124 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
        view7f0801f5.setOnClickListener(null);
        view7f0801f5 = null;
        view7f080294.setOnClickListener(null);
        view7f080294 = null;

        super.unbind();
    }
}
