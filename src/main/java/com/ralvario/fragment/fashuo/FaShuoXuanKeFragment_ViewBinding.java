/*
 * Binds a FaShuoXuanKeFragment layout. appBar, banner and weixin_ll are looked up by ID. weixin is
 * both a stored ImageView and a click source, while weixin_close is click-only, and both clicks go
 * to the fragment's OnClick. unbind may run once: it clears the four fields and two listeners
 * before calling the base unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class FaShuoXuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FaShuoXuanKeFragment target;

  private View weixinView;
  private View weixin_closeView;

  public FaShuoXuanKeFragment_ViewBinding(final FaShuoXuanKeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // weixin_ll is taken as a plain View, so any view class at that ID is accepted.
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    View view;
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    // castView fails if R.id.weixin is not an ImageView, even though the click listener itself
    // needs only a View.
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // No fragment field receives this view, so weixin_closeView is the only reference unbind has
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    weixin_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaShuoXuanKeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.banner = null;
    target.weixin_ll = null;
    target.weixin = null;

    weixinView.setOnClickListener(null);
    weixinView = null;
    weixin_closeView.setOnClickListener(null);
    weixin_closeView = null;

    super.unbind();
  }
}
