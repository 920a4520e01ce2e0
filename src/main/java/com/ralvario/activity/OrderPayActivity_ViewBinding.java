/*
 * Binds OrderPayActivity's views on top of the base activity binding and sends clicks on the
 * agreement box, the buy button and the agreement link to its onClick. The three click views are
 * kept in fields so that unbind can detach their listeners. unbind clears its own fields and
 * listeners first and the base bindings last, and it may run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class OrderPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderPayActivity target;

  private View view7f090061;

  private View view7f0903b3;

  private View view7f0904f5;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Without an explicit source, lookups run in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_recycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'order_recycle'", BaseRecyclerView.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", BaseRecyclerView.class);
    target.reminder = Utils.findRequiredView(source, R.id.reminder, "field 'reminder'");
    View view;
    // The agreement view is both a bound field and a click target; castView checks its class after
    // the lookup.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", ImageView.class);
    view7f090061 = view;
    // Debouncing drops a click that arrives before the previous click's re-enable has run on the
    // main thread, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy, "method 'onClick'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "method 'onClick'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_price = null;
    target.order_id = null;
    target.order_recycle = null;
    target.payRecycler = null;
    target.reminder = null;
    target.agreement = null;

    // Listeners are detached before the stored views are dropped, so the views no longer hold
    // listeners that reference the activity.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;

    super.unbind();
  }
}
