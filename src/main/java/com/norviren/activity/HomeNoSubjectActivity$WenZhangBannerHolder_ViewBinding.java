/*
 * Binds the WenZhangBannerHolder's rounded image and its WordImgTextView title from the holder's
 * root view, and nulls both again on unbind.
 */
package com.norviren.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HomeNoSubjectActivity$WenZhangBannerHolder_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.WenZhangBannerHolder target;

  public HomeNoSubjectActivity$WenZhangBannerHolder_ViewBinding(
      HomeNoSubjectActivity.WenZhangBannerHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    // The title must be a WordImgTextView or a subclass, not a plain TextView; a mismatched layout
    // throws IllegalStateException at bind time.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.WenZhangBannerHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
