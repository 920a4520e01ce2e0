/*
 * Looks up the seven views of a video-course search row, from the banner image to the
 * study-progress text, and stores them in the holder's fields. unbind nulls them so the holder
 * stops referring to the row's views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SearchActivity$VideoHodelr_ViewBinding implements Unbinder {
  private SearchActivity.VideoHodelr target;

  public SearchActivity$VideoHodelr_ViewBinding(SearchActivity.VideoHodelr target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from source or
    // the view has another class, such as a plain ImageView where RoundImageView is required.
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
    SearchActivity.VideoHodelr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call throws.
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
