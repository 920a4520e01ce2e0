/*
 * Binds the eight views of a PMP_JinQiActivity.ViewHolder from a row view onto the holder's
 * fields, using the same IDs as the LiveHolder binding. unbind clears those fields again. A
 * missing ID or a wrong view type makes Utils.findRequiredViewAsType throw during construction.
 */
package com.lorrovia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PMP_JinQiActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, or null once unbind has run. That null doubles as the "already cleared" flag.
   */
  private PMP_JinQiActivity.ViewHolder target;

  /**
   * Lookups run against source, so it must be the row view that contains every listed ID.
   */
  public PMP_JinQiActivity$ViewHolder_ViewBinding(PMP_JinQiActivity.ViewHolder target,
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
   * Nulls target before clearing the fields, so a repeated call fails fast with
   * IllegalStateException instead of clearing twice. No listeners are attached here, so only
   * fields are reset.
   */
  @Override
  public void unbind() {
    PMP_JinQiActivity.ViewHolder target = this.target;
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
