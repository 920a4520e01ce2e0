/*
 * Binds and releases the row views of a VideoLiveTools holder. The constructor looks up six views
 * by id, treating title and price as required and the rest as optional. unbind nulls every field
 * and clears target, so a second call throws IllegalStateException.
 */
package com.ralvario.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class VideoLiveTools$ViewHolder_ViewBinding implements Unbinder {
  private VideoLiveTools.ViewHolder target;

  public VideoLiveTools$ViewHolder_ViewBinding(VideoLiveTools.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the row layout lacks that id, which is why the
    // holder null-checks these views.
    target.img = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    // A required lookup throws if the layout has no view with this id, so every row layout used
    // must contain title and price.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.calendar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.calendar, "field 'calendar'", TextView.class);
    target.teacher = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoLiveTools.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.price = null;
    target.calendar = null;
    target.teacher = null;
  }
}
