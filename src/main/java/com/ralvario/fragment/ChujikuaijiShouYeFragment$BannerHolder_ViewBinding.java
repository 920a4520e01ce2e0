// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the holder's single banner field to a view inside the item view and clears it again in
 * unbind.
 */
public class ChujikuaijiShouYeFragment$BannerHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.BannerHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$BannerHolder_ViewBinding(
      ChujikuaijiShouYeFragment.BannerHolder target, View source) {
    this.target = target;

    // The banner is looked up under R.id.img, not an id matching the field name. The call throws
    // IllegalStateException if the id is missing or the view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.img, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.BannerHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
