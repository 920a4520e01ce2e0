/*
 * Connects an MBA_XuanKeFragment to its layout. The constructor stores ten views on the fragment,
 * including an AppBarLayout and a Banner. It gives eight views debounced click listeners
 * forwarding to the fragment's OnClick(View). weixin_close is the one clickable view without a
 * fragment field. unbind must run once; it clears fields and listeners and then calls the base
 * unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class MBA_XuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Bound fragment. unbind sets it to null, which makes a second unbind throw.
     */
    private MBA_XuanKeFragment target;
    /**
     * Copies of the eight listener-bearing views, held so unbind can clear their listeners.
     */
    private View paixu1View;
    private View paixu2View;
    private View paixu3View;
    private View liveView;
    private View videoView;
    private View xuexiView;
    private View weixinView;
    private View weixinCloseView;

    public MBA_XuanKeFragment_ViewBinding(final MBA_XuanKeFragment target, View source) {
        // Base binding construction comes before any lookup here.
        super(target, source);
        this.target = target;

        // The Material AppBarLayout class is required here. A view of another class, or a missing
        // id, raises IllegalStateException naming appBar.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        View view;
        // paixu_1 and paixu_2 go onto the fragment as plain View, whereas paixu_3 below is cast to
        // TextView. Only the cast can fail on the view's class.
        view = Utils.findRequiredView(source, R.id.paixu_1, "field 'paixu_1' and method 'OnClick'");
        target.paixu_1 = view;
        paixu1View = view;
        // A fast double tap calls OnClick once. All eight views share the method and pass the
        // clicked view to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.paixu_2, "field 'paixu_2' and method 'OnClick'");
        target.paixu_2 = view;
        paixu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.paixu_3, "field 'paixu_3' and method 'OnClick'");
        target.paixu_3 = Utils.castView(view, R.id.paixu_3, "field 'paixu_3'", TextView.class);
        paixu3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
        target.live = Utils.castView(view, R.id.live, "field 'live'", TextView.class);
        liveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'OnClick'");
        target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuexi, "field 'xuexi' and method 'OnClick'");
        target.xuexi = Utils.castView(view, R.id.xuexi, "field 'xuexi'", TextView.class);
        xuexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // weixin_ll is a field with no listener. The clickable parts beside it are weixin and
        // weixin_close.
        target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
        view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
        target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // weixin_close has a listener but no fragment field, so weixinCloseView is its only
        // reference in this binding.
        view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
        weixinCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MBA_XuanKeFragment target = this.target;
        // The first unbind nulls this.target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The ten fragment fields are cleared, leaving the fragment with no references into this
        // layout.
        target.appBar = null;
        target.banner = null;
        target.paixu_1 = null;
        target.paixu_2 = null;
        target.paixu_3 = null;
        target.live = null;
        target.video = null;
        target.xuexi = null;
        target.weixin_ll = null;
        target.weixin = null;
        // Each removed listener captured target. Clearing it keeps a surviving view from holding
        // the fragment.
        paixu1View.setOnClickListener(null);
        paixu1View = null;
        paixu2View.setOnClickListener(null);
        paixu2View = null;
        paixu3View.setOnClickListener(null);
        paixu3View = null;
        liveView.setOnClickListener(null);
        liveView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        xuexiView.setOnClickListener(null);
        xuexiView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        weixinCloseView.setOnClickListener(null);
        weixinCloseView = null;
        // The base unbind runs after this class releases its own references.
        super.unbind();
    }
}
