/*
 * Binds the image, title and description views of one WxMiniActivity row to its ViewHolder fields,
 * and unbind nulls them again. Unlike the activity bindings, it implements Unbinder directly, with
 * no base binding to call.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class WxMiniActivity$ViewHolder_ViewBinding implements Unbinder {

  private WxMiniActivity.ViewHolder target;

  public WxMiniActivity$ViewHolder_ViewBinding(WxMiniActivity.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    WxMiniActivity.ViewHolder target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.desc = null;
  }
}
