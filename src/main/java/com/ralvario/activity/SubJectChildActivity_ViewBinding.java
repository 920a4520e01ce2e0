/*
 * Binds the complete button of SubJectChildActivity to its OnClick method through Butter Knife's
 * DebouncingOnClickListener, which drops clicks that arrive too soon after one already handled.
 * Unbind detaches that listener.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SubJectChildActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubJectChildActivity target;

  /**
   * Kept so unbind can remove the click listener, whose anonymous class holds a reference to the
   * activity.
   */
  private View completeView;

  public SubJectChildActivity_ViewBinding(SubJectChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubJectChildActivity_ViewBinding(final SubJectChildActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete, "method 'OnClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    completeView.setOnClickListener(null);
    completeView = null;

    super.unbind();
  }
}
