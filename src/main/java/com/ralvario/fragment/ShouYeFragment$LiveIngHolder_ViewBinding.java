/*
 * Binds the views of a LiveIngHolder row (teacher image, title, teacher line, status text, icon
 * and close control) to the holder, and clears them on unbind so the holder no longer keeps views
 * after release.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ShouYeFragment$LiveIngHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.LiveIngHolder target;

  public ShouYeFragment$LiveIngHolder_ViewBinding(ShouYeFragment.LiveIngHolder target, View source) {
    this.target = target;

    target.live_head = Utils.findRequiredViewAsType(source, R.id.live_head, "field 'live_head'", ImageView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_teacher = Utils.findRequiredViewAsType(source, R.id.live_teacher, "field 'live_teacher'", TextView.class);
    target.live_state = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'live_state'", TextView.class);
    target.live_icon = Utils.findRequiredViewAsType(source, R.id.live_icon, "field 'live_icon'", ImageView.class);
    // The close control is fetched without a type, so any view can serve; the holder only attaches
    // a click listener to it.
    target.liveing_close = Utils.findRequiredView(source, R.id.liveing_close, "field 'liveing_close'");
  }

  @Override
  public void unbind() {
    ShouYeFragment.LiveIngHolder target = this.target;
    // A null target means unbind already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_head = null;
    target.live_title = null;
    target.live_teacher = null;
    target.live_state = null;
    target.live_icon = null;
    target.liveing_close = null;
  }
}
