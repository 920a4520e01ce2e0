/*
 * Binds the agreement dialog's web view and button into PayServiceDialog fields and clears them
 * again on unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseWebView;

public class OrderPayActivity$PayServiceDialog_ViewBinding implements Unbinder {
  private OrderPayActivity.PayServiceDialog target;

  public OrderPayActivity$PayServiceDialog_ViewBinding(OrderPayActivity.PayServiceDialog target) {
    // With no source view given, lookups run in the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity$PayServiceDialog_ViewBinding(OrderPayActivity.PayServiceDialog target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", BaseWebView.class);
    target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
  }

  @Override
  public void unbind() {
    OrderPayActivity.PayServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's content and btn are null, so later use of either fails.
    target.content = null;
    target.btn = null;
  }
}
