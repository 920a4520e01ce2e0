/*
 * Attaches a LiveIngHolder, one row of the ongoing-live strip, to its six child views. The
 * constructor finds each view by id inside the row and casts it; unbind clears target and then
 * nulls each field, and it throws if it has already run.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$LiveIngHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.LiveIngHolder target;

  public MBA_ShouYeFragment$LiveIngHolder_ViewBinding(MBA_ShouYeFragment.LiveIngHolder target,
      View source) {
    this.target = target;

    // live_head receives the teacher image, with a default head drawable as fallback.
    target.live_head = Utils.findRequiredViewAsType(source, R.id.live_head, "field 'live_head'", ImageView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_teacher = Utils.findRequiredViewAsType(source, R.id.live_teacher, "field 'live_teacher'", TextView.class);
    target.live_state = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'live_state'", TextView.class);
    target.live_icon = Utils.findRequiredViewAsType(source, R.id.live_icon, "field 'live_icon'", ImageView.class);
    // liveing_close is looked up as a plain View; the holder only attaches to it a click listener
    // that removes the row from the strip.
    target.liveing_close = Utils.findRequiredView(source, R.id.liveing_close, "field 'liveing_close'");
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.LiveIngHolder target = this.target;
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
