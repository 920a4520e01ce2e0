/*
 * Connects a CityHolder's letter heading and nested city list to views in its row, and releases
 * both on unbind.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ZiKao_PositionActivity$CityHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.CityHolder target;

  @UiThread
  public ZiKao_PositionActivity$CityHolder_ViewBinding(ZiKao_PositionActivity.CityHolder target,
      View source) {
    this.target = target;

    // Both lookups search only under the row view passed in. A layout lacking either id, or
    // holding a different view class there, makes the constructor throw.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.citys = Utils.findRequiredViewAsType(source, R.id.citys, "field 'citys'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.CityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the check above and throws
    // rather than running twice.
    this.target = null;

    target.name = null;
    target.citys = null;
  }
}
