/*
 * Binds the seven views of a VideoStudyFragment.ViewHolder row from an item view and clears them
 * on unbind. The row views are the image, the fallback label, the title, the count line, the study
 * progress, the price label and the price. Construction must come first, and unbind may run only
 * once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class VideoStudyFragment$ViewHolder_ViewBinding implements Unbinder {
  private VideoStudyFragment.ViewHolder target;

  @UiThread
  public VideoStudyFragment$ViewHolder_ViewBinding(VideoStudyFragment.ViewHolder target,
      View source) {
    this.target = target;

    // The layout must hold a RoundImageView at R.id.img, or binding fails with an error naming
    // field 'img'.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // price_tv and price are separate views; the holder hides price_tv for free courses.
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoStudyFragment.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.number = null;
    target.study = null;
    target.price_tv = null;
    target.price = null;
  }
}
