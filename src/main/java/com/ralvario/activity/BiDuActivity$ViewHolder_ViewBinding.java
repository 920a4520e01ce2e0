/*
 * Binds an article row holder's image, title, tag, time and read-count views from its item view,
 * failing fast if any required id is missing or has the wrong type. Unbind nulls all five
 * references and can run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class BiDuActivity$ViewHolder_ViewBinding implements Unbinder {
  private BiDuActivity.ViewHolder target;

  public BiDuActivity$ViewHolder_ViewBinding(BiDuActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the declared class,
    // so a layout change to either makes construction throw.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    BiDuActivity.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
