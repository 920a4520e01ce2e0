/*
 * Attaches the city TextView in a row view to a CityChildHolder field, and clears it again through
 * ButterKnife's Unbinder contract.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZiKao_PositionActivity$CityChildHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.CityChildHolder target;

  @UiThread
  public ZiKao_PositionActivity$CityChildHolder_ViewBinding(
      ZiKao_PositionActivity.CityChildHolder target, View source) {
    this.target = target;

    // Searches only beneath source and casts the match to TextView. Utils.findRequiredViewAsType
    // throws if R.id.city is missing, naming the field in the message.
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.CityChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
  }
}
