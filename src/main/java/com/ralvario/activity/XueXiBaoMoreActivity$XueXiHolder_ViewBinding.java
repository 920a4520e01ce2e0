/*
 * Fills the six item views of XueXiBaoMoreActivity.XueXiHolder from a row's root view and nulls
 * them on unbind. There is no base binding to chain to, so it implements Unbinder directly. It
 * holds no listeners, so unbind only clears fields.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class XueXiBaoMoreActivity$XueXiHolder_ViewBinding implements Unbinder {
  private XueXiBaoMoreActivity.XueXiHolder target;

  /**
   * source is the row view. A missing id, or a view of the wrong class, throws with the quoted
   * field name in the message.
   */
  public XueXiBaoMoreActivity$XueXiHolder_ViewBinding(XueXiBaoMoreActivity.XueXiHolder target,
      View source) {
    this.target = target;

    target.pkg_img = Utils.findRequiredViewAsType(source, R.id.pkg_img, "field 'pkg_img'", RoundImageView.class);
    target.pkg_shortcut = Utils.findRequiredViewAsType(source, R.id.pkg_shortcut, "field 'pkg_shortcut'", TextView.class);
    target.pkg_title = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkg_title'", WordImgTextView.class);
    target.pkg_price = Utils.findRequiredViewAsType(source, R.id.pkg_price, "field 'pkg_price'", TextView.class);
    target.pkg_oldPrice = Utils.findRequiredViewAsType(source, R.id.pkg_oldPrice, "field 'pkg_oldPrice'", TextView.class);
    target.pkg_number = Utils.findRequiredViewAsType(source, R.id.pkg_number, "field 'pkg_number'", TextView.class);
  }

  @Override
  public void unbind() {
    XueXiBaoMoreActivity.XueXiHolder target = this.target;
    // Guards against unbinding twice; the second call throws because target was cleared by the
    // first.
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
