/*
 * Looks up BuyDialog's title, content, cancel and buy TextViews from the dialog window's decor
 * view and assigns them to its fields. unbind nulls those fields again and may run only once.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class BuyDialog_ViewBinding implements Unbinder {
  private BuyDialog target;

  public BuyDialog_ViewBinding(BuyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyDialog_ViewBinding(BuyDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a null field.
    target.titletv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titletv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titletv = null;
    target.content = null;
    target.cancel = null;
    target.buy = null;
  }
}
