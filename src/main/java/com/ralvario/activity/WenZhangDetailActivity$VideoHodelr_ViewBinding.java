/*
 * Looks up the seven views of one recommended-video row inside the given source view and writes
 * them into the VideoHodelr's fields, then sets them all back to null on unbind. Each lookup is
 * required: if an id is missing or has the wrong type, ButterKnife throws and names the field from
 * the description string. unbind clears the target before the fields, so a second call throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class WenZhangDetailActivity$VideoHodelr_ViewBinding implements Unbinder {
  private WenZhangDetailActivity.VideoHodelr target;

  public WenZhangDetailActivity$VideoHodelr_ViewBinding(WenZhangDetailActivity.VideoHodelr target,
      View source) {
    this.target = target;

    // The holder's fields must already be declared with these exact types, because each lookup
    // casts to the class passed here.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    WenZhangDetailActivity.VideoHodelr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail fast instead of silently doing
    // nothing.
    this.target = null;

    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.desc = null;
    target.price_tv = null;
    target.price = null;
    target.study = null;
  }
}
