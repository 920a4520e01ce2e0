/*
 * Wires ZhuanXiangDialog's ziliao and cancel views to its OnClick method through debouncing
 * listeners. unbind() detaches those listeners and can be called once.
 */
package com.ralvario.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZhuanXiangDialog_ViewBinding implements Unbinder {
  private ZhuanXiangDialog target;

  /**
   * The views are kept so that unbind() can remove the listeners it installed.
   */
  private View ziliaoView;

  private View cancelView;

  public ZhuanXiangDialog_ViewBinding(ZhuanXiangDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanXiangDialog_ViewBinding(final ZhuanXiangDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ziliao, "method 'OnClick'");
    ziliaoView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call the
    // dialog's listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes, which hold the final target reference
    // captured in the constructor.
    ziliaoView.setOnClickListener(null);
    ziliaoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
