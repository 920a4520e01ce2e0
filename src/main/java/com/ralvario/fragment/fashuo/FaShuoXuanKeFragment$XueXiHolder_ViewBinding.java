/*
 * Connects a XueXiHolder's six pkg_ view fields to the package item layout and nulls them on
 * unbind. Every id is required and checked against its class when the binding is created. unbind
 * refuses to run a second time.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class FaShuoXuanKeFragment$XueXiHolder_ViewBinding implements Unbinder {
  private FaShuoXuanKeFragment.XueXiHolder target;

  public FaShuoXuanKeFragment$XueXiHolder_ViewBinding(FaShuoXuanKeFragment.XueXiHolder target, View source) {
    this.target = target;

    // pkg_img must be a RoundImageView and pkg_title a WordImgTextView. A plain ImageView or
    // TextView with the same id would fail this lookup.
    target.pkg_img = Utils.findRequiredViewAsType(source, R.id.pkg_img, "field 'pkg_img'", RoundImageView.class);
    target.pkg_shortcut = Utils.findRequiredViewAsType(source, R.id.pkg_shortcut, "field 'pkg_shortcut'", TextView.class);
    target.pkg_title = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkg_title'", WordImgTextView.class);
    target.pkg_price = Utils.findRequiredViewAsType(source, R.id.pkg_price, "field 'pkg_price'", TextView.class);
    target.pkg_oldPrice = Utils.findRequiredViewAsType(source, R.id.pkg_oldPrice, "field 'pkg_oldPrice'", TextView.class);
    target.pkg_number = Utils.findRequiredViewAsType(source, R.id.pkg_number, "field 'pkg_number'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShuoXuanKeFragment.XueXiHolder target = this.target;
    // Clearing target first makes any later unbind call hit this exception instead of touching the
    // holder again.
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
