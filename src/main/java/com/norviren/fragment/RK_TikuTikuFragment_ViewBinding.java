/*
 * Binds RK_TikuTikuFragment's views and wires seven clickable views to its single OnClick method.
 * The constructor lets BaseFragment_ViewBinding bind first, then assigns the fragment's fields.
 * Four of the clickable views are also stored as fragment fields, while start, ziliao_get_more and
 * weixin_close get listeners only. Every clickable view is kept in a private field so unbind() can
 * detach its listener after clearing the fragment fields. The parent unbind() runs last.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.R;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.base.BaseFragment_ViewBinding;

public class RK_TikuTikuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RK_TikuTikuFragment target;

  /**
   * These seven fields hold each view given a click listener, so unbind() can remove every
   * listener, even for views the fragment does not keep.
   */
  private View vipView;

  private View banner1View;

  private View banner2View;

  private View weixinView;

  private View startView;

  private View ziliaoGetMoreView;

  private View weixinCloseView;

  public RK_TikuTikuFragment_ViewBinding(final RK_TikuTikuFragment target, View source) {
    super(target, source);

    this.target = target;

    // R here is com.baseframework.R because of the import, so grid is looked up under that class's
    // id; the other ids are written with a full package name.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", BaseRecyclerView.class);
    // start_ll, number_ll and weixin_ll are fetched as plain View without a cast, so any view
    // class is accepted for them.
    target.start_ll = Utils.findRequiredView(source, com.ralvario.R.id.start_ll, "field 'start_ll'");
    target.number_ll = Utils.findRequiredView(source, com.ralvario.R.id.number_ll, "field 'number_ll'");
    target.number = Utils.findRequiredViewAsType(source, com.ralvario.R.id.number, "field 'number'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, com.polyv.R.id.right, "field 'right'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, com.ralvario.R.id.rate, "field 'rate'", TextView.class);
    View view;
    // For a view that is both a field and a click target, one findRequiredView call supplies it.
    // castView then checks it is an ImageView before storing it, and that same View object gets
    // the listener.
    view = Utils.findRequiredView(source, com.ralvario.R.id.vip, "field 'vip' and method 'OnClick'");
    target.vip = Utils.castView(view, com.ralvario.R.id.vip, "field 'vip'", ImageView.class);
    vipView = view;
    // Every listener forwards the clicked view to target.OnClick, so that method must tell the
    // seven views apart by clickedView. The debouncing base ignores clicks until its posted reset
    // runs, so a quick second tap on any of them is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.banner_1, "field 'banner_1' and method 'OnClick'");
    target.banner_1 = Utils.castView(view, com.ralvario.R.id.banner_1, "field 'banner_1'", ImageView.class);
    banner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.banner_2, "field 'banner_2' and method 'OnClick'");
    target.banner_2 = Utils.castView(view, com.ralvario.R.id.banner_2, "field 'banner_2'", ImageView.class);
    banner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.ziliao_get_recycle = Utils.findRequiredViewAsType(source, com.ralvario.R.id.ziliao_get_recycle, "field 'ziliao_get_recycle'", BaseRecyclerView.class);
    target.ziliao_get_view = Utils.findRequiredViewAsType(source, com.ralvario.R.id.ziliao_get_view, "field 'ziliao_get_view'", LinearLayout.class);
    target.weixin_ll = Utils.findRequiredView(source, com.ralvario.R.id.weixin_ll, "field 'weixin_ll'");
    view = Utils.findRequiredView(source, com.ralvario.R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, com.ralvario.R.id.weixin, "field 'weixin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.polyv.R.id.start, "method 'OnClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.ziliao_get_more, "method 'OnClick'");
    ziliaoGetMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.weixin_close, "method 'OnClick'");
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
    RK_TikuTikuFragment target = this.target;
    // A second unbind() throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.start_ll = null;
    target.number_ll = null;
    target.number = null;
    target.right = null;
    target.rate = null;
    target.vip = null;
    target.banner_1 = null;
    target.banner_2 = null;
    target.ziliao_get_recycle = null;
    target.ziliao_get_view = null;
    target.weixin_ll = null;
    target.weixin = null;

    // Listeners are removed only after the fragment fields are nulled. Each view field here is
    // nulled too, so the binding holds no views once unbind() returns.
    vipView.setOnClickListener(null);
    vipView = null;
    banner1View.setOnClickListener(null);
    banner1View = null;
    banner2View.setOnClickListener(null);
    banner2View = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    startView.setOnClickListener(null);
    startView = null;
    ziliaoGetMoreView.setOnClickListener(null);
    ziliaoGetMoreView = null;
    weixinCloseView.setOnClickListener(null);
    weixinCloseView = null;

    // The parent binding is released last, mirroring the constructor where it was bound first.
    super.unbind();
  }
}
