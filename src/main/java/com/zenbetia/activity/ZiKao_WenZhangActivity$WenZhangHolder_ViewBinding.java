/*
 * Binds the five row views of a WenZhangHolder by looking each one up by id in the given item view
 * and assigning it to the holder's fields, and unbind later sets those same fields to null. Every
 * lookup is required, so a row layout missing any of these ids fails when the binding is built
 * rather than leaving a null field.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.html.HtmlTextView;
import com.ralvario.R;

public class ZiKao_WenZhangActivity$WenZhangHolder_ViewBinding implements Unbinder {
  private ZiKao_WenZhangActivity.WenZhangHolder target;

  public ZiKao_WenZhangActivity$WenZhangHolder_ViewBinding(ZiKao_WenZhangActivity.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HtmlTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiKao_WenZhangActivity.WenZhangHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
