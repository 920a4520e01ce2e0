/*
 * Binds the hot TextView of a HotChildHolder when the holder is created and drops the reference in
 * unbind.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZiKao_PositionActivity$HotChildHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.HotChildHolder target;

  @UiThread
  public ZiKao_PositionActivity$HotChildHolder_ViewBinding(
      ZiKao_PositionActivity.HotChildHolder target, View source) {
    this.target = target;

    // The lookup is limited to the cell view given as source and fails at once if R.id.hot is
    // missing or is not a TextView.
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.HotChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind on this object throw.
    this.target = null;

    target.hot = null;
  }
}
