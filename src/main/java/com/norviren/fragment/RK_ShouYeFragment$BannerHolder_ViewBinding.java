/*
 * Binds and releases the banner view of a RK_ShouYeFragment.BannerHolder. The constructor looks up
 * R.id.img in the source view, casts it to Banner and stores it on the holder. unbind() later
 * nulls that field and may run only once.
 */
package com.norviren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.ralvario.R;

public class RK_ShouYeFragment$BannerHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.BannerHolder target;

  public RK_ShouYeFragment$BannerHolder_ViewBinding(RK_ShouYeFragment.BannerHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.img, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
