/*
 * Fills the six pkg_ view fields of a XueXiHolder row by id when constructed, and sets them to
 * null in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class XuanKeFragment$XueXiHolder_ViewBinding implements Unbinder {
  private XuanKeFragment.XueXiHolder target;

  public XuanKeFragment$XueXiHolder_ViewBinding(XuanKeFragment.XueXiHolder target, View source) {
    this.target = target;

    // Every lookup here is typed, so a missing id, or a view of another class in the package row
    // layout, throws during construction, before any content is set.
    target.pkg_img = Utils.findRequiredViewAsType(source, R.id.pkg_img, "field 'pkg_img'", RoundImageView.class);
    target.pkg_shortcut = Utils.findRequiredViewAsType(source, R.id.pkg_shortcut, "field 'pkg_shortcut'", TextView.class);
    target.pkg_title = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkg_title'", WordImgTextView.class);
    target.pkg_price = Utils.findRequiredViewAsType(source, R.id.pkg_price, "field 'pkg_price'", TextView.class);
    target.pkg_oldPrice = Utils.findRequiredViewAsType(source, R.id.pkg_oldPrice, "field 'pkg_oldPrice'", TextView.class);
    target.pkg_number = Utils.findRequiredViewAsType(source, R.id.pkg_number, "field 'pkg_number'", TextView.class);
  }

  @Override
  public void unbind() {
    XuanKeFragment.XueXiHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws rather than clearing an
    // already cleared holder.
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
