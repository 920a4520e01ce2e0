/*
 * Connects an MBA_ShouYeFragment to its layout. The constructor stores 21 views on the fragment's
 * fields and gives six views debounced click listeners that forward to the fragment's
 * OnClick(View). Three of the clickable views, the tabs, are also fragment fields. The three
 * "more" views are reachable only through this binding's own fields. unbind reverses all of this
 * once and then defers to the base binding's unbind.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class MBA_ShouYeFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Bound fragment. unbind nulls it, and a null value marks the binding as already cleared.
     */
    private MBA_ShouYeFragment target;
    /**
     * Copies of the six listener-bearing views, kept so unbind can detach the listeners without
     * going through the fragment's fields.
     */
    private View recommendTabView;

    private View paperTabView;
    private View studyTabView;
    private View openMoreView;
    private View liveMoreView;
    private View ziliaoMoreView;

    public MBA_ShouYeFragment_ViewBinding(final MBA_ShouYeFragment target, View source) {
        // The base binding is built first, so it already exists if a lookup below throws.
        super(target, source);
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field or method,
        // when source lacks the id. The AsType form also throws on a wrong class, for example if
        // banner is not a Banner.
        target.icon_view = Utils.findRequiredView(source, R.id.icon_view, "field 'icon_view'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", BaseRecyclerView.class);
        target.liveings = Utils.findRequiredViewAsType(source, R.id.liveings, "field 'liveings'", BaseRecyclerView.class);
        target.content_view = Utils.findRequiredView(source, R.id.content_view, "field 'content_view'");
        View view;
        // The view is found once and used twice: it becomes the fragment's recommend_tab field and
        // is the listener holder recorded here. The description names both uses, so a failure
        // message points to either.
        view = Utils.findRequiredView(source, R.id.recommend_tab, "field 'recommend_tab' and method 'OnClick'");
        target.recommend_tab = view;
        recommendTabView = view;
        // Repeated quick taps produce one OnClick call. Every clickable view on this screen shares
        // that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // Field and listener lookups are interleaved. If one throws, the fragment fields assigned
        // before it keep their values.
        target.recommends = Utils.findRequiredViewAsType(source, R.id.recommends, "field 'recommends'", BaseRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.paper_tab, "field 'paper_tab' and method 'OnClick'");
        target.paper_tab = view;
        paperTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.papers = Utils.findRequiredViewAsType(source, R.id.papers, "field 'papers'", BaseRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.study_tab, "field 'study_tab' and method 'OnClick'");
        target.study_tab = view;
        studyTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.studys = Utils.findRequiredViewAsType(source, R.id.studys, "field 'studys'", BaseRecyclerView.class);
        target.open_view = Utils.findRequiredView(source, R.id.open_view, "field 'open_view'");
        target.opens = Utils.findRequiredViewAsType(source, R.id.opens, "field 'opens'", BaseRecyclerView.class);
        target.live_view = Utils.findRequiredView(source, R.id.live_view, "field 'live_view'");
        target.lives = Utils.findRequiredViewAsType(source, R.id.lives, "field 'lives'", BaseRecyclerView.class);
        target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", BaseRecyclerView.class);
        target.ziliao_view = Utils.findRequiredView(source, R.id.ziliao_view, "field 'ziliao_view'");
        target.ziliaos = Utils.findRequiredViewAsType(source, R.id.ziliaos, "field 'ziliaos'", BaseRecyclerView.class);
        target.wenzhang_view = Utils.findRequiredView(source, R.id.wenzhang_view, "field 'wenzhang_view'");
        target.wenzhang_tabs = Utils.findRequiredViewAsType(source, R.id.wenzhang_tabs, "field 'wenzhang_tabs'", BaseRecyclerView.class);
        target.wenzhangs = Utils.findRequiredViewAsType(source, R.id.wenzhangs, "field 'wenzhangs'", BaseRecyclerView.class);
        // The three "more" views get a listener but no fragment field, so their only reference in
        // this binding is the field beside them.
        view = Utils.findRequiredView(source, R.id.open_more, "method 'OnClick'");
        openMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_more, "method 'OnClick'");
        liveMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ziliao_more, "method 'OnClick'");
        ziliaoMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MBA_ShouYeFragment target = this.target;
        // Guards against a second unbind: the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 21 fragment view fields are nulled, so the fragment stops referencing views from
        // this layout.
        target.icon_view = null;
        target.banner = null;
        target.icon = null;
        target.liveings = null;
        target.content_view = null;
        target.recommend_tab = null;
        target.recommends = null;
        target.paper_tab = null;
        target.papers = null;
        target.study_tab = null;
        target.studys = null;
        target.open_view = null;
        target.opens = null;
        target.live_view = null;
        target.lives = null;
        target.videos = null;
        target.ziliao_view = null;
        target.ziliaos = null;
        target.wenzhang_view = null;
        target.wenzhang_tabs = null;
        target.wenzhangs = null;
        // Each listener captures target, so removing it stops the view from holding the fragment.
        // The tab views are reached here through this class's own copies, because the fragment
        // fields were already nulled above.
        recommendTabView.setOnClickListener(null);
        recommendTabView = null;
        paperTabView.setOnClickListener(null);
        paperTabView = null;
        studyTabView.setOnClickListener(null);
        studyTabView = null;
        openMoreView.setOnClickListener(null);
        openMoreView = null;
        liveMoreView.setOnClickListener(null);
        liveMoreView = null;
        ziliaoMoreView.setOnClickListener(null);
        ziliaoMoreView = null;
        // Base cleanup runs last, after this class's own references are released.
        super.unbind();
    }
}
