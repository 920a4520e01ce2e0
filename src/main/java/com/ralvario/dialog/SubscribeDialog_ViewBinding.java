/*
 * Binds SubscribeDialog's content text view and sends taps on the join view to onClick through a
 * debouncing listener. The one-argument constructor searches the dialog window's decor view.
 * unbind clears the target, the field and the click listener, and throws IllegalStateException if
 * it is called again.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class SubscribeDialog_ViewBinding implements Unbinder {
  private SubscribeDialog target;

  private View view7f0902a7;

  public SubscribeDialog_ViewBinding(SubscribeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeDialog_ViewBinding(final SubscribeDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join, "method 'onClick'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.content = null;

    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}
