/*
 * Binds PopTimeExpr's year and month wheels and sends taps on the cancel and confirm views to its
 * OnClick through debouncing listeners. It keeps both views so unbind can detach their listeners.
 * unbind also nulls the two wheel fields.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.wheel.WheelView;
import com.ralvario.R;

public class PopTimeExpr_ViewBinding implements Unbinder {
  private PopTimeExpr target;

  private View cancelView;

  private View confirmView;

  public PopTimeExpr_ViewBinding(final PopTimeExpr target, View source) {
    this.target = target;

    // The wheels are checked only against the raw WheelView class, so their item types are not
    // verified here.
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", WheelView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same local variable is reused for the confirm lookup, and confirmView keeps the
    // reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopTimeExpr target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
    target.month = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
