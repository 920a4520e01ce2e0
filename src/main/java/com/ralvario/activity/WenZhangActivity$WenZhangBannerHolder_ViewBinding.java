/*
 * Looks up the banner row's image and HTML title by id in the row view, casts them and stores them
 * on the holder; unbind clears them again. The lookup fails when either id is missing from the row
 * layout. Because target is nulled first, a second unbind throws instead of running twice.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.html.HtmlTextView;
import com.ralvario.R;

public class WenZhangActivity$WenZhangBannerHolder_ViewBinding implements Unbinder {
  private WenZhangActivity.WenZhangBannerHolder target;

  public WenZhangActivity$WenZhangBannerHolder_ViewBinding(WenZhangActivity.WenZhangBannerHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    WenZhangActivity.WenZhangBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
