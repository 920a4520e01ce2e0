/*
 * Attaches a BannerHolder to its row view: the constructor finds R.id.img in that row and stores
 * it as the holder's banner field, and unbind later drops the reference. The lookup throws if the
 * id is missing or the view is not a Banner.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.ralvario.R;

public class MBA_ShouYeFragment$BannerHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.BannerHolder target;

  public MBA_ShouYeFragment$BannerHolder_ViewBinding(MBA_ShouYeFragment.BannerHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.img, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
