/*
 * Binds the views of one child-order row into a ChildHolder and releases them again. The
 * constructor looks up each view by id inside the row and stores it in the matching holder field,
 * failing at once if a view is missing or has the wrong class. unbind clears both its own target
 * and every field, so it may run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class OrderPayActivity$ChildHolder_ViewBinding implements Unbinder {
  private OrderPayActivity.ChildHolder target;

  public OrderPayActivity$ChildHolder_ViewBinding(OrderPayActivity.ChildHolder target,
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
    OrderPayActivity.ChildHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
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
