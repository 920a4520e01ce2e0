/*
 * Binds the nine views of one video list row to the row holder's fields. It has no click handlers,
 * so unbind only clears the target's fields. Unlike the activity bindings it implements Unbinder
 * directly and has no base binding to release.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class VideoTagActivity$VideoHolder_ViewBinding implements Unbinder {
  private VideoTagActivity.VideoHolder target;

  /**
   * The source is the row's item view, passed in by the holder rather than taken from a window.
   */
  public VideoTagActivity$VideoHolder_ViewBinding(VideoTagActivity.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if item_video lacks the id or the view has the wrong type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    VideoTagActivity.VideoHolder target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.number = null;
    target.study = null;
    target.price_tv = null;
    target.price = null;
    target.youhui = null;
    target.youhui_icon = null;
  }
}
