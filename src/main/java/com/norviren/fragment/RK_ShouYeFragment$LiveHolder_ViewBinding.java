/*
 * Fills the eight view fields of a RK_ShouYeFragment.LiveHolder from the source view passed in.
 * Each lookup requires the id to exist and the view to match the declared type. unbind() later
 * sets every one of those fields back to null. Between the two calls the binding keeps only the
 * holder reference.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;

public class RK_ShouYeFragment$LiveHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.LiveHolder target;

  public RK_ShouYeFragment$LiveHolder_ViewBinding(RK_ShouYeFragment.LiveHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // another class, so a layout missing any of these stops construction at that line.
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
    RK_ShouYeFragment.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind() call throws instead of
    // nulling again.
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
