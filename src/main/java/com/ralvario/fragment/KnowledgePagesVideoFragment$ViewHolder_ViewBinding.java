/*
 * Binds the five views of one video list row into the holder's fields and nulls them again on
 * unbind. No listeners are set, so unbinding only clears fields.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class KnowledgePagesVideoFragment$ViewHolder_ViewBinding implements Unbinder {
  private KnowledgePagesVideoFragment.ViewHolder target;

  /**
   * Each lookup throws if its id is absent from the row layout or the view has a different type.
   */
  public KnowledgePagesVideoFragment$ViewHolder_ViewBinding(KnowledgePagesVideoFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgePagesVideoFragment.ViewHolder target = this.target;
    // The target is cleared before the fields, and a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_img = null;
    target.title = null;
    target.progress = null;
    target.time = null;
    target.teacher = null;
  }
}
