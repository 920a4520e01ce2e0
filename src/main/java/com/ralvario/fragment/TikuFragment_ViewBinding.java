/*
 * Looks up the fragment's views in the inflated layout, stores them in the TikuFragment's fields,
 * and routes clicks on eleven views to the fragment's single OnClick method. The constructor runs
 * the base binding first and then binds each view in turn. A missing id or a wrong widget type
 * fails there with an exception naming the field or method. unbind must be called once, after the
 * view hierarchy is no longer needed: it clears the target's fields, detaches every listener set
 * here, and finally lets the base binding clear its own.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class TikuFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; its null state is how a second unbind is
     * detected.
     */
    private TikuFragment target;

    /**
     * Views that carry a click listener are kept here, apart from the target's fields, because
     * several of them (jilu, dayi, more, the ll_wode rows, weixin_close) have no field on the
     * fragment, and unbind still needs them to detach the listener.
     */
    private View banner1View;
    private View banner2View;
    private View weixinView;
    private View vipView;
    private View jiluView;
    private View dayiView;
    private View moreView;
    private View llWodeCuotiView;
    private View llWodeShoucangView;
    private View llWodeBijiView;
    private View weixinCloseView;

    public TikuFragment_ViewBinding(final TikuFragment target, View source) {
        // The base binding runs first, so the fields it fills are set before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not an
        // AppBarLayout; the quoted text is used in that error message.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.banner_view = Utils.findRequiredView(source, R.id.banner_view, "field 'banner_view'");
        // The description names both the field and the method, so a failure reports which binding
        // needed the view.
        view = Utils.findRequiredView(source, R.id.banner_1, "field 'banner_1' and method 'OnClick'");
        // castView reuses the view already found instead of doing a second lookup, and only checks
        // that it is an ImageView.
        target.banner_1 = Utils.castView(view, R.id.banner_1, "field 'banner_1'", ImageView.class);
        banner1View = view;
        // Every listener here forwards the clicked view p0 to the same OnClick, so that method
        // must tell the views apart by id. The debouncing listener drops a repeat click that
        // arrives before it is re-enabled on the next main-thread pass. The anonymous class holds
        // the final target, which is why unbind removes each listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner_2, "field 'banner_2' and method 'OnClick'");
        target.banner_2 = Utils.castView(view, R.id.banner_2, "field 'banner_2'", ImageView.class);
        banner2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", BaseRecyclerView.class);
        target.jilu_view = Utils.findRequiredView(source, R.id.jilu_view, "field 'jilu_view'");
        target.wode_cuoti = Utils.findRequiredViewAsType(source, R.id.wode_cuoti, "field 'wode_cuoti'", TextView.class);
        target.wode_shoucang = Utils.findRequiredViewAsType(source, R.id.wode_shoucang, "field 'wode_shoucang'", TextView.class);
        target.wode_biji = Utils.findRequiredViewAsType(source, R.id.wode_biji, "field 'wode_biji'", TextView.class);
        target.vCuoti = Utils.findRequiredViewAsType(source, R.id.v_cuoti, "field 'vCuoti'", TextView.class);
        target.vShoucang = Utils.findRequiredViewAsType(source, R.id.v_shoucang, "field 'vShoucang'", TextView.class);
        target.vBiji = Utils.findRequiredViewAsType(source, R.id.v_biji, "field 'vBiji'", TextView.class);
        target.paper_title = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paper_title'", TextView.class);
        target.paper_line = Utils.findRequiredView(source, R.id.paper_line, "field 'paper_line'");
        target.papers = Utils.findRequiredViewAsType(source, R.id.papers, "field 'papers'", BaseRecyclerView.class);
        target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
        view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
        target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'OnClick'");
        // vip is kept as a plain View, so no cast is needed.
        target.vip = view;
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Only a listener is bound for jilu; the fragment has no field for it, so jiluView is the
        // only reference.
        view = Utils.findRequiredView(source, R.id.jilu, "method 'OnClick'");
        jiluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dayi, "method 'OnClick'");
        dayiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "method 'OnClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_cuoti, "method 'OnClick'");
        llWodeCuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_shoucang, "method 'OnClick'");
        llWodeShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_biji, "method 'OnClick'");
        llWodeBijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
        weixinCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the target's fields are cleared.
        TikuFragment target = this.target;
        if (target == null) {
            // A second unbind on the same binding lands here, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's references lets the old view hierarchy be collected while the
        // fragment itself lives on.
        target.appBar = null;
        target.banner_view = null;
        target.banner_1 = null;
        target.banner_2 = null;
        target.items = null;
        target.jilu_view = null;
        target.wode_cuoti = null;
        target.wode_shoucang = null;
        target.wode_biji = null;
        target.vCuoti = null;
        target.vShoucang = null;
        target.vBiji = null;
        target.paper_title = null;
        target.paper_line = null;
        target.papers = null;
        target.weixin_ll = null;
        target.weixin = null;
        target.vip = null;

        // Listeners are removed before the references are dropped; otherwise a view kept alive
        // elsewhere would still call into the fragment.
        banner1View.setOnClickListener(null);
        banner1View = null;
        banner2View.setOnClickListener(null);
        banner2View = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        jiluView.setOnClickListener(null);
        jiluView = null;
        dayiView.setOnClickListener(null);
        dayiView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        llWodeCuotiView.setOnClickListener(null);
        llWodeCuotiView = null;
        llWodeShoucangView.setOnClickListener(null);
        llWodeShoucangView = null;
        llWodeBijiView.setOnClickListener(null);
        llWodeBijiView = null;
        weixinCloseView.setOnClickListener(null);
        weixinCloseView = null;

        // The base class clears its own bindings last, after this class's fields and listeners.
        super.unbind();
    }
}
