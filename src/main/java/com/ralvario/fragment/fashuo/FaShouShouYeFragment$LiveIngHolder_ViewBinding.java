/*
 * Wires the avatar, title, teacher, state text, icon and close button of a live-course row to its
 * holder. Unbind clears all six so a detached row keeps no view references.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$LiveIngHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.LiveIngHolder target;

  public FaShouShouYeFragment$LiveIngHolder_ViewBinding(FaShouShouYeFragment.LiveIngHolder target,
      View source) {
    this.target = target;

    target.live_head = Utils.findRequiredViewAsType(source, R.id.live_head, "field 'live_head'", ImageView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_teacher = Utils.findRequiredViewAsType(source, R.id.live_teacher, "field 'live_teacher'", TextView.class);
    target.live_state = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'live_state'", TextView.class);
    target.live_icon = Utils.findRequiredViewAsType(source, R.id.live_icon, "field 'live_icon'", ImageView.class);
    // The close control is looked up without a type, because the holder only attaches a click
    // listener to it.
    target.liveing_close = Utils.findRequiredView(source, R.id.liveing_close, "field 'liveing_close'");
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.LiveIngHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target.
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
