/*
 * Wires a HotHolder's nested BaseRecyclerView of hot entries to its row view and releases it on
 * unbind.
 */
package com.zenbetia.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ZiKao_PositionActivity$HotHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.HotHolder target;

  @UiThread
  public ZiKao_PositionActivity$HotHolder_ViewBinding(ZiKao_PositionActivity.HotHolder target,
      View source) {
    this.target = target;

    // Casts the found view to BaseRecyclerView, and throws if R.id.hots is absent from the row or
    // is another view class.
    target.hots = Utils.findRequiredViewAsType(source, R.id.hots, "field 'hots'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.HotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.hots = null;
  }
}
