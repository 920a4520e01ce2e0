/*
 * Connects an MBA_TikuFragment to its layout. The constructor stores 16 views on the fragment's
 * fields and attaches debounced click listeners to ten views that all forward to the fragment's
 * OnClick(View). Three of those ten, banner_1, banner_2 and weixin, are also fragment fields typed
 * as ImageView. The remaining seven exist only in this binding. unbind runs once after
 * construction, clears both sets of references and then calls the base unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class MBA_TikuFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Bound fragment. It is nulled by unbind, and a null value means the binding has already been
     * cleared.
     */
    private MBA_TikuFragment target;
    /**
     * Raw View copies of the ten clickable views, used only by unbind to detach the listeners.
     */
    private View banner1View;
    private View banner2View;
    private View weixinView;
    private View jiluView;
    private View dayiView;
    private View moreView;
    private View llWodeCuotiView;
    private View llWodeShoucangView;
    private View llWodeBijiView;
    private View weixinCloseView;

    public MBA_TikuFragment_ViewBinding(final MBA_TikuFragment target, View source) {
        // The base binding is constructed ahead of every lookup in this class.
        super(target, source);
        this.target = target;

        // If the id is missing or the view is not a TextView, this throws IllegalStateException
        // with the quoted field name. The same applies to every AsType lookup below with its own
        // class.
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.banner_view = Utils.findRequiredView(source, R.id.banner_view, "field 'banner_view'");
        View view;
        // A clickable field is found and typed in two steps. The lookup uses the combined
        // description, and castView checks that the view is an ImageView. The uncast view is what
        // gets the listener and is stored in banner1View.
        view = Utils.findRequiredView(source, R.id.banner_1, "field 'banner_1' and method 'OnClick'");
        target.banner_1 = Utils.castView(view, R.id.banner_1, "field 'banner_1'", ImageView.class);
        banner1View = view;
        // Quick repeated taps are collapsed into one OnClick call. All ten views route to that one
        // method, which receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner_2, "field 'banner_2' and method 'OnClick'");
        target.banner_2 = Utils.castView(view, R.id.banner_2, "field 'banner_2'", ImageView.class);
        banner2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.wode_cuoti = Utils.findRequiredViewAsType(source, R.id.wode_cuoti, "field 'wode_cuoti'", TextView.class);
        target.wode_shoucang = Utils.findRequiredViewAsType(source, R.id.wode_shoucang, "field 'wode_shoucang'", TextView.class);
        target.wode_biji = Utils.findRequiredViewAsType(source, R.id.wode_biji, "field 'wode_biji'", TextView.class);
        target.vCuoti = Utils.findRequiredViewAsType(source, R.id.v_cuoti, "field 'vCuoti'", TextView.class);
        target.vShoucang = Utils.findRequiredViewAsType(source, R.id.v_shoucang, "field 'vShoucang'", TextView.class);
        target.vBiji = Utils.findRequiredViewAsType(source, R.id.v_biji, "field 'vBiji'", TextView.class);
        target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", BaseRecyclerView.class);
        target.papers = Utils.findRequiredViewAsType(source, R.id.papers, "field 'papers'", BaseRecyclerView.class);
        // weixin_ll is stored on the fragment but gets no listener here. Its sibling weixin and
        // the weixin_close view below are the clickable parts.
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
        // From here on, the views have click handling only. Unless a lookup throws, each is bound
        // to a field of this class and never to the fragment.
        view = Utils.findRequiredView(source, R.id.jilu, "method 'OnClick'");
        jiluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dayi, "method 'OnClick'");
        dayiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "method 'OnClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_cuoti, "method 'OnClick'");
        llWodeCuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_shoucang, "method 'OnClick'");
        llWodeShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode_biji, "method 'OnClick'");
        llWodeBijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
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
        MBA_TikuFragment target = this.target;
        // A repeated unbind fails here because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other clearing, so the guard above will reject a second call.
        this.target = null;

        // All 16 fragment fields set in the constructor are cleared.
        target.number = null;
        target.rate = null;
        target.min = null;
        target.banner_view = null;
        target.banner_1 = null;
        target.banner_2 = null;
        target.wode_cuoti = null;
        target.wode_shoucang = null;
        target.wode_biji = null;
        target.vCuoti = null;
        target.vShoucang = null;
        target.vBiji = null;
        target.buttons = null;
        target.papers = null;
        target.weixin_ll = null;
        target.weixin = null;
        // Ten listeners are removed. Each one captured target, so a view that outlives this call
        // no longer reaches the fragment.
        banner1View.setOnClickListener(null);
        banner1View = null;
        banner2View.setOnClickListener(null);
        banner2View = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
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
        // The base binding's unbind runs only after this class's clearing is complete.
        super.unbind();
    }
}
