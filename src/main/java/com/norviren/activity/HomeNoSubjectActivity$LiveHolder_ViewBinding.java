/*
 * Binds the eight row views of HomeNoSubjectActivity.LiveHolder: the constructor finds each view
 * under the holder's root and stores it in the holder's field, and unbind clears those fields
 * again. One binding instance serves one holder, and unbind can succeed only once.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;

public class HomeNoSubjectActivity$LiveHolder_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.LiveHolder target;

  /**
   * Each lookup throws IllegalStateException, quoting the given field text, if the id is missing
   * under source or the view has another type, so the holder's layout must contain all eight ids.
   */
  public HomeNoSubjectActivity$LiveHolder_ViewBinding(HomeNoSubjectActivity.LiveHolder target,
      View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", CircleImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.state_icon = Utils.findRequiredViewAsType(source, R.id.state_icon, "field 'state_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.LiveHolder target = this.target;
    // A second unbind fails here rather than clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.free = null;
    target.title = null;
    target.time = null;
    target.yuyue = null;
    target.teacher = null;
    target.state = null;
    target.state_icon = null;
  }
}
