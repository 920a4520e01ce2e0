/*
 * Connects a ChildHolder's six TextView fields to the views with matching ids under the row view,
 * and later releases them. The constructor looks up each id under source; Utils throws if a view
 * is missing or is not a TextView. unbind nulls the stored target before clearing the fields, so
 * only the first call succeeds.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class OrderManagerFragment$ChildHolder_ViewBinding implements Unbinder {
  private OrderManagerFragment.ChildHolder target;

  public OrderManagerFragment$ChildHolder_ViewBinding(OrderManagerFragment.ChildHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_indate = Utils.findRequiredViewAsType(source, R.id.order_indate, "field 'order_indate'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_realprice = Utils.findRequiredViewAsType(source, R.id.order_realprice, "field 'order_realprice'", TextView.class);
    target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderManagerFragment.ChildHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.order_title = null;
    target.order_indate = null;
    target.order_price = null;
    target.order_realprice = null;
    target.order_type = null;
  }
}
