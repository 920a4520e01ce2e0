/*
 * Binds the five views of one list row into the holder's fields, looking each up by id in the row
 * view, and nulls them again on unbind. The holder is kept in target so that unbind knows which
 * fields to clear.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZiKao_WenZhangDetailActivity$ZiLiaoHolder_ViewBinding implements Unbinder {
  private ZiKao_WenZhangDetailActivity.ZiLiaoHolder target;

  public ZiKao_WenZhangDetailActivity$ZiLiaoHolder_ViewBinding(
      ZiKao_WenZhangDetailActivity.ZiLiaoHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The title id comes from butterknife.R rather than the app's R, which matches the id on the
    // holder's own annotation.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiKao_WenZhangDetailActivity.ZiLiaoHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.num = null;
    target.btn = null;
    target.type = null;
  }
}
