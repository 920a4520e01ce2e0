/*
 * Fills the banner field of a video-list banner row holder from its item view, and clears it again
 * on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.ralvario.R;

public class FaShouShouYeFragment$BannerHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.BannerHolder target;

  public FaShouShouYeFragment$BannerHolder_ViewBinding(
      FaShouShouYeFragment.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.img, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.BannerHolder target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
