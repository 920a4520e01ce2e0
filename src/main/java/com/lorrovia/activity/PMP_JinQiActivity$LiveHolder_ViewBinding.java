/*
 * Finds each of the views that a PMP_JinQiActivity.LiveHolder needs inside the given row view and
 * stores them on the holder's fields. unbind later sets those fields back to null.
 * Utils.findRequiredViewAsType throws if an ID is missing or the found view has another type, so
 * construction stops at the first field that fails.
 */
package com.lorrovia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PMP_JinQiActivity$LiveHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PMP_JinQiActivity.LiveHolder target;

  /**
   * The source must be the inflated row view. Every lookup searches under it, in the same order as
   * the field assignments below.
   */
  public PMP_JinQiActivity$LiveHolder_ViewBinding(PMP_JinQiActivity.LiveHolder target,
      View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", ImageView.class);
    target.state_ll = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'state_ll'", LinearLayout.class);
    target.state_img = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'state_img'", ImageView.class);
    target.state_title = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'state_title'", TextView.class);
  }

  /**
   * Drops this binding's reference to the holder first, then nulls each view field so the holder
   * no longer holds the row's views. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PMP_JinQiActivity.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.time = null;
    target.title = null;
    target.desc = null;
    target.teacher = null;
    target.state_ll = null;
    target.state_img = null;
    target.state_title = null;
  }
}
