/*
 * Binds the views of a package list item into KB_XuanKeFragment.PackageHolder with ButterKnife.
 * The constructor fills the holder's fields from source, and unbind nulls them so the holder stops
 * referencing the item views.
 */
package com.mirevia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class KB_XuanKeFragment$PackageHolder_ViewBinding implements Unbinder {
  private KB_XuanKeFragment.PackageHolder target;

  public KB_XuanKeFragment$PackageHolder_ViewBinding(KB_XuanKeFragment.PackageHolder target, View source) {
    this.target = target;

    // pkg_img must be a RoundImageView, not just any ImageView, or the typed lookup fails.
    target.pkg_img = Utils.findRequiredViewAsType(source, R.id.pkg_img, "field 'pkg_img'", RoundImageView.class);
    target.pkg_shortcut = Utils.findRequiredViewAsType(source, R.id.pkg_shortcut, "field 'pkg_shortcut'", TextView.class);
    target.pkg_title = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkg_title'", TextView.class);
    target.pkg_price = Utils.findRequiredViewAsType(source, R.id.pkg_price, "field 'pkg_price'", TextView.class);
    target.pkg_oldPrice = Utils.findRequiredViewAsType(source, R.id.pkg_oldPrice, "field 'pkg_oldPrice'", TextView.class);
    target.pkg_number = Utils.findRequiredViewAsType(source, R.id.pkg_number, "field 'pkg_number'", TextView.class);
  }

  @Override
  public void unbind() {
    KB_XuanKeFragment.PackageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws, instead of running twice.
    this.target = null;

    target.pkg_img = null;
    target.pkg_shortcut = null;
    target.pkg_title = null;
    target.pkg_price = null;
    target.pkg_oldPrice = null;
    target.pkg_number = null;
  }
}
