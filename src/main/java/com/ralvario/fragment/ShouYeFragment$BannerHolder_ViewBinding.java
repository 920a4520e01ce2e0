/*
 * Binds the Banner found under R.id.img into a BannerHolder row and clears it again on unbind,
 * which throws if it is called twice.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.ralvario.R;

public class ShouYeFragment$BannerHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.BannerHolder target;

  public ShouYeFragment$BannerHolder_ViewBinding(ShouYeFragment.BannerHolder target, View source) {
    this.target = target;

    // Throws, naming field 'banner', when the row lacks this view or the view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.img, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
