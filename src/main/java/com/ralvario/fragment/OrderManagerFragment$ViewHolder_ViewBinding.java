/*
 * Attaches an order row's views to an OrderManagerFragment.ViewHolder and detaches them again. The
 * constructor resolves five typed views and the untyped pay_ll container from source by id; some
 * field names differ from their ids, as id is bound to order_id and cancel to order_cancel. unbind
 * drops the target reference first and then nulls each field, so a repeated call throws.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class OrderManagerFragment$ViewHolder_ViewBinding implements Unbinder {
  private OrderManagerFragment.ViewHolder target;

  public OrderManagerFragment$ViewHolder_ViewBinding(OrderManagerFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'id'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'status'", TextView.class);
    target.order_recycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'order_recycle'", BaseRecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'cancel'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.order_buy, "field 'buy'", TextView.class);
    // Bound as a plain View with no type check; the holder only calls setVisibility on it.
    target.pay_ll = Utils.findRequiredView(source, R.id.pay_ll, "field 'pay_ll'");
  }

  @Override
  public void unbind() {
    OrderManagerFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id = null;
    target.status = null;
    target.order_recycle = null;
    target.cancel = null;
    target.buy = null;
    target.pay_ll = null;
  }
}
