/*
 * Connects the two icons of a FaXianFragment to its OnClick method and later disconnects them. The
 * constructor finds each required view, keeps a reference to it and gives it a debouncing listener
 * that passes the clicked view to target.OnClick. unbind may run only once: it clears the target,
 * removes both listeners and then hands over to the base class.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class FaXianFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FaXianFragment target;

  /**
   * These references are kept only so unbind can remove the listeners.
   */
  private View icon1View;
  private View icon2View;

  public FaXianFragment_ViewBinding(final FaXianFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The string names the bound method in the error raised when icon_1 is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.icon_1, "method 'OnClick'");
    icon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_2, "method 'OnClick'");
    icon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    icon1View.setOnClickListener(null);
    icon1View = null;
    icon2View.setOnClickListener(null);
    icon2View = null;

    super.unbind();
  }
}
