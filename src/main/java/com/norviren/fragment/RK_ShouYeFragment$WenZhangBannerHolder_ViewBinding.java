/*
 * Binds a RK_ShouYeFragment.WenZhangBannerHolder's img as a RoundImageView and its title as a
 * WordImgTextView from the source view. unbind() nulls both after checking it has not run before.
 */
package com.norviren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class RK_ShouYeFragment$WenZhangBannerHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.WenZhangBannerHolder target;

  public RK_ShouYeFragment$WenZhangBannerHolder_ViewBinding(
      RK_ShouYeFragment.WenZhangBannerHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    // The cast is to WordImgTextView, so the element under this id must be that class or a
    // subclass, or construction throws.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.WenZhangBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
