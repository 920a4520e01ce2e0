/*
 * Hooks the circle and wx views of a PopShare layout to its OnClick method through debouncing
 * listeners, and keeps each view so that unbind can detach its listener. Both views must exist in
 * the layout, or the lookup throws.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PopShare_ViewBinding implements Unbinder {
  private PopShare target;

  private View circleView;

  private View wxView;

  public PopShare_ViewBinding(final PopShare target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle, "method 'OnClick'");
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same local variable is reused for the second lookup, so wxView keeps its own reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.wx, "method 'OnClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopShare target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    circleView.setOnClickListener(null);
    circleView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
