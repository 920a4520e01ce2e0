// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills six fields of the holder for the in-progress live item from one item view and clears them
 * in unbind.
 */
public class ChujikuaijiShouYeFragment$LiveIngHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.LiveIngHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$LiveIngHolder_ViewBinding(
      ChujikuaijiShouYeFragment.LiveIngHolder target, View source) {
    this.target = target;

    // Typed lookups cast the found view and throw IllegalStateException when the id is absent or
    // the class differs.
    target.live_icon = Utils.findRequiredViewAsType(source, R.id.live_icon, "field 'live_icon'", ImageView.class);
    target.live_state = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'live_state'", TextView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_teacher = Utils.findRequiredViewAsType(source, R.id.live_teacher, "field 'live_teacher'", TextView.class);
    target.live_head = Utils.findRequiredViewAsType(source, R.id.live_head, "field 'live_head'", ImageView.class);
    // liveing_close is fetched as a plain View, so its layout element may be of any view class.
    target.liveing_close = Utils.findRequiredView(source, R.id.liveing_close, "field 'liveing_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.LiveIngHolder target = this.target;
    // target is nulled first, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_icon = null;
    target.live_state = null;
    target.live_title = null;
    target.live_teacher = null;
    target.live_head = null;
    target.liveing_close = null;
  }
}
