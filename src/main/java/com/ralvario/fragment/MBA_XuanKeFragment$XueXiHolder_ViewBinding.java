/*
 * Binds the six package-row fields of the learning-package holder to views in its item layout, and
 * releases them on unbind. Each id is looked up under the source view and cast to its declared
 * class. unbind then sets every field back to null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class MBA_XuanKeFragment$XueXiHolder_ViewBinding implements Unbinder {
  private MBA_XuanKeFragment.XueXiHolder target;

  public MBA_XuanKeFragment$XueXiHolder_ViewBinding(MBA_XuanKeFragment.XueXiHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw during binding.
    target.pkg_img = Utils.findRequiredViewAsType(source, R.id.pkg_img, "field 'pkg_img'", RoundImageView.class);
    target.pkg_shortcut = Utils.findRequiredViewAsType(source, R.id.pkg_shortcut, "field 'pkg_shortcut'", TextView.class);
    target.pkg_title = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkg_title'", WordImgTextView.class);
    target.pkg_price = Utils.findRequiredViewAsType(source, R.id.pkg_price, "field 'pkg_price'", TextView.class);
    target.pkg_oldPrice = Utils.findRequiredViewAsType(source, R.id.pkg_oldPrice, "field 'pkg_oldPrice'", TextView.class);
    target.pkg_number = Utils.findRequiredViewAsType(source, R.id.pkg_number, "field 'pkg_number'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_XuanKeFragment.XueXiHolder target = this.target;
    // The target is dropped first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkg_img = null;
    target.pkg_shortcut = null;
    target.pkg_title = null;
    target.pkg_price = null;
    target.pkg_oldPrice = null;
    target.pkg_number = null;
  }
}
