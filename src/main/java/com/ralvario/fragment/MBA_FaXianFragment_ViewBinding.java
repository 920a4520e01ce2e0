/*
 * Connects an MBA_FaXianFragment to its inflated layout. The constructor stores four views on the
 * fragment's fields and gives six other views debounced click listeners that all forward to the
 * fragment's OnCliCK(View). unbind must be called once, after the constructor; it clears those
 * fields and listeners, then hands off to the base binding.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class MBA_FaXianFragment_ViewBinding  extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound. It is set in the constructor and nulled by unbind, which is how a
     * repeated unbind is detected.
     */
    private MBA_FaXianFragment target;

    /**
     * The six clickable views below have no field on the fragment. They are held here only so
     * unbind can remove their listeners.
     */
    private View mbaBkView;
    private View mbaYxView;
    private View mbaLkView;
    private View mbaMsView;
    private View mbaLqView;
    private View mbaTjView;

    public MBA_FaXianFragment_ViewBinding(final MBA_FaXianFragment target, View source) {
        // The base binding is constructed before any lookup below, so it is already in place if
        // one of these lookups throws.
        super(target, source);
        this.target = target;

        // A required lookup throws IllegalStateException, naming the quoted field, when source
        // lacks the id. The AsType variant also throws when the view has the wrong class, for
        // example if banner_1 is not an ImageView.
        target.banner_view = Utils.findRequiredView(source, R.id.banner_view, "field 'banner_view'");
        target.banner_1 = Utils.findRequiredViewAsType(source, R.id.banner_1, "field 'banner_1'", ImageView.class);
        target.banner_2 = Utils.findRequiredViewAsType(source, R.id.banner_2, "field 'banner_2'", ImageView.class);
        target.btns = Utils.findRequiredViewAsType(source, R.id.btns, "field 'btns'", BaseRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mba_bk, "method 'OnCliCK'");
        mbaBkView = view;
        // A rapid double tap reaches OnCliCK only once. All six views share that handler, which
        // tells them apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mba_yx, "method 'OnCliCK'");
        mbaYxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mba_lk, "method 'OnCliCK'");
        mbaLkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.mba_ms, "method 'OnCliCK'");
        mbaMsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mba_lq, "method 'OnCliCK'");
        mbaLqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mba_tj, "method 'OnCliCK'");
        mbaTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnCliCK(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MBA_FaXianFragment target = this.target;
        // The first unbind nulls this.target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner_view = null;
        target.banner_1 = null;
        target.banner_2 = null;
        target.btns = null;
        // Each anonymous listener holds the fragment through the captured target, so clearing it
        // breaks the view-to-fragment link.
        mbaBkView.setOnClickListener(null);
        mbaBkView = null;
        mbaYxView.setOnClickListener(null);
        mbaYxView = null;
        mbaLkView.setOnClickListener(null);
        mbaLkView = null;
        mbaMsView.setOnClickListener(null);
        mbaMsView = null;
        mbaLqView.setOnClickListener(null);
        mbaLqView = null;
        mbaTjView.setOnClickListener(null);
        mbaTjView = null;
        // The base unbind runs after this class has dropped its own references.
        super.unbind();
    }
}
