/*
 * Binds KB_XuanKeFragment's views with ButterKnife on top of the base fragment binding. The super
 * constructor binds the base fields first. This constructor then fills the weixin banner and three
 * section containers with their recyclers, and attaches two click handlers. unbind runs in
 * reverse: it clears the fields, detaches both listeners and calls super.unbind last.
 */
package com.mirevia.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class KB_XuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KB_XuanKeFragment target;

  /**
   * Keeps the weixin view so unbind can remove its click listener.
   */
  private View view7f0906b1;

  /**
   * Keeps the weixin_close view for the same reason, since the fragment has no field for it.
   */
  private View view7f0906b2;

  public KB_XuanKeFragment_ViewBinding(final KB_XuanKeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    View view;
    // One lookup serves as both the weixin field and the click source, so the bound ImageView is
    // the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    view7f0906b1 = view;
    // Both listeners pass the clicked view to the same target.OnClick, so OnClick must tell weixin
    // from weixin_close by id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.vip_view = Utils.findRequiredView(source, R.id.vip_view, "field 'vip_view'");
    target.vip_recycler = Utils.findRequiredViewAsType(source, R.id.vip_recycler, "field 'vip_recycler'", BaseRecyclerView.class);
    target.xuexi_view = Utils.findRequiredView(source, R.id.xuexi_view, "field 'xuexi_view'");
    target.xuexi_recycler = Utils.findRequiredViewAsType(source, R.id.xuexi_recycler, "field 'xuexi_recycler'", BaseRecyclerView.class);
    target.video_view = Utils.findRequiredView(source, com.baseframework.R.id.video_view, "field 'video_view'");
    target.video_recycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'video_recycler'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KB_XuanKeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixin_ll = null;
    target.weixin = null;
    target.vip_view = null;
    target.vip_recycler = null;
    target.xuexi_view = null;
    target.xuexi_recycler = null;
    target.video_view = null;
    target.video_recycler = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment, before the
    // base binding is torn down.
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;

    super.unbind();
  }
}
