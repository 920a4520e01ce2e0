/*
 * Binds JinQiLiveActivity's two tab views, live and backplay, and routes their clicks to the
 * activity's OnClick. super(target, source) runs first, so the base binding is done before the
 * tabs are wired. unbind works in reverse: it clears its own fields and listeners, then calls
 * super.unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class JinQiLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JinQiLiveActivity target;

  /**
   * Keeps the tab view so unbind can remove its click listener after the activity's own fields are
   * nulled.
   */
  private View view7f0902cd;

  private View view7f0900a9;

  public JinQiLiveActivity_ViewBinding(JinQiLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinQiLiveActivity_ViewBinding(final JinQiLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
    target.live = view;
    view7f0902cd = view;
    // DebouncingOnClickListener ignores repeat clicks delivered in quick succession before passing
    // the view on to OnClick.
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
    JinQiLiveActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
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
