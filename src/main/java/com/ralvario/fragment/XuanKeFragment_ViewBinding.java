/*
 * Binds a XuanKeFragment layout to its fields: appBar, banner, paixu_1 to paixu_3, the live, video
 * and xuexi images, and weixin_ll with the weixin and weixin_close views. All eight clickable
 * views report to the fragment's single OnClick method, which must branch on the view it receives.
 * Besides any target field, each clickable view is kept in a private field of this binding. unbind
 * walks those fields to remove every listener after it clears the target's references, then
 * releases the base bindings. A missing or wrongly typed view stops construction with an
 * exception.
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

public class XuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private XuanKeFragment target;

    /**
     * Private references to the eight clickable views, one per listener. They stay valid after
     * unbind has nulled the target's fields, so every listener can still be removed.
     */
    private View view7f0903cd;
    private View view7f0903ce;
    private View view7f0903cf;
    private View view7f0902cd;
    private View view7f09066b;
    private View view7f0906e7;
    private View view7f0906b1;
    private View view7f0906b2;

    public XuanKeFragment_ViewBinding(final XuanKeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // paixu_1 and paixu_2 are bound as plain View, so no cast is needed and the same reference
        // goes into the listener field.
        target.paixu_1 = Utils.findRequiredView(source, R.id.paixu_1, "field 'paixu_1' and method 'OnClick'");
        view7f0903cd = target.paixu_1;
        view7f0903cd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.paixu_2 = Utils.findRequiredView(source, R.id.paixu_2, "field 'paixu_2' and method 'OnClick'");
        view7f0903ce = target.paixu_2;
        view7f0903ce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // paixu_3 must be a TextView. The uncast view is what the listener field keeps, and it is
        // the same object as the field.
        View paixu3View = Utils.findRequiredView(source, R.id.paixu_3, "field 'paixu_3' and method 'OnClick'");
        target.paixu_3 = Utils.castView(paixu3View, R.id.paixu_3, "field 'paixu_3'", TextView.class);
        view7f0903cf = paixu3View;
        view7f0903cf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // live, video and xuexi follow the same steps: find, cast to ImageView, keep a reference
        // and attach the listener. Any of them that is not an ImageView fails construction.
        View liveView = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
        target.live = Utils.castView(liveView, R.id.live, "field 'live'", ImageView.class);
        view7f0902cd = liveView;
        view7f0902cd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View videoView = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'OnClick'");
        target.video = Utils.castView(videoView, R.id.video, "field 'video'", ImageView.class);
        view7f09066b = videoView;
        view7f09066b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View xuexiView = Utils.findRequiredView(source, R.id.xuexi, "field 'xuexi' and method 'OnClick'");
        target.xuexi = Utils.castView(xuexiView, R.id.xuexi, "field 'xuexi'", ImageView.class);
        view7f0906e7 = xuexiView;
        view7f0906e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // weixin_ll gets no click listener, so it has no listener field and unbind only nulls it.
        target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
        View weixinView = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
        target.weixin = Utils.castView(weixinView, R.id.weixin, "field 'weixin'", ImageView.class);
        view7f0906b1 = weixinView;
        view7f0906b1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // weixin_close is never stored on the target. This field is its only reference, and it
        // exists so that unbind can detach the listener.
        view7f0906b2 = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
        view7f0906b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XuanKeFragment target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // These fields are still set because only the target's fields were nulled above. Each view
        // has its listener detached and is then dropped.
        view7f0903cd.setOnClickListener(null);
        view7f0903cd = null;
        view7f0903ce.setOnClickListener(null);
        view7f0903ce = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f0906e7.setOnClickListener(null);
        view7f0906e7 = null;
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
        view7f0906b2.setOnClickListener(null);
        view7f0906b2 = null;

        // The base class's bindings are released after this class's own.
        super.unbind();
    }
}
