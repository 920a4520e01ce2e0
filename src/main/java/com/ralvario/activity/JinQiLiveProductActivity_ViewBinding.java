/*
 * Binds JinQiLiveProductActivity's live and backplay views after the base binding. Their clicks go
 * through DebouncingOnClickListener to the activity's OnClick, which switches status. unbind
 * throws IllegalStateException if called twice. Otherwise it nulls both tab fields, removes the
 * two listeners through the kept view references, and ends with super.unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class JinQiLiveProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JinQiLiveProductActivity target;

  private View view7f0902cd;

  private View view7f0900a9;

  public JinQiLiveProductActivity_ViewBinding(JinQiLiveProductActivity target) {
    // The one-argument constructor binds against the window's decor view, so both ids must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public JinQiLiveProductActivity_ViewBinding(final JinQiLiveProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
    target.live = view;
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backplay, "field 'backplay' and method 'OnClick'");
    target.backplay = view;
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JinQiLiveProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live = null;
    target.backplay = null;

    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;

    super.unbind();
  }
}
