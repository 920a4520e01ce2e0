/*
 * Binds, and later releases, the single TextView that a CurrentHolder fills in.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZiKao_PositionActivity$CurrentHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.CurrentHolder target;

  @UiThread
  public ZiKao_PositionActivity$CurrentHolder_ViewBinding(
      ZiKao_PositionActivity.CurrentHolder target, View source) {
    this.target = target;

    // Throws if R.id.current is absent under source or is not a TextView, so a wrong layout fails
    // when the holder is created rather than when it is first used.
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.CurrentHolder target = this.target;
    // A null target means unbind has already run, so the exception marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current = null;
  }
}
