/*
 * Fills the thirteen view fields of a JinQiLiveActivity.ViewHolder from its item view by id, and
 * unbind clears them again. The holder's setContent uses all of these fields, so each lookup must
 * find its view. A layout that lacks one of these ids makes construction fail instead of leaving a
 * null field.
 */
package com.ralvario.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class JinQiLiveActivity$ViewHolder_ViewBinding implements Unbinder {
  private JinQiLiveActivity.ViewHolder target;

  public JinQiLiveActivity$ViewHolder_ViewBinding(JinQiLiveActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", ImageView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.appoint = Utils.findRequiredViewAsType(source, R.id.appoint, "field 'appoint'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    // The three teacher slots are bound as plain ViewGroups; setContent later reads child 0 of
    // each as the avatar and child 1 as the name.
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
    // price_view and state are kept as plain Views because only their visibility, background and
    // click listener are changed.
    target.price_view = Utils.findRequiredView(source, R.id.price_view, "field 'price_view'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    JinQiLiveActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast with
    // IllegalStateException.
    this.target = null;

    target.free = null;
    target.vip = null;
    target.appoint = null;
    target.time = null;
    target.title = null;
    target.hours = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
    target.price_view = null;
    target.price = null;
    target.state = null;
    target.state_tv = null;
  }
}
