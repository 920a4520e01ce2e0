/*
 * Connects WoDeVideoFragment's no_tv and no_btn fields to the inflated layout and sends taps on
 * no_btn to its OnClick method, on top of the base bindings. unbind clears both fields and the
 * listener and then calls the base unbind, throwing if called a second time.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoDeVideoFragment target;

  private View noBtnView;

  public WoDeVideoFragment_ViewBinding(final WoDeVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing, naming the field in the error.
    target.no_tv = Utils.findRequiredView(source, R.id.no_tv, "field 'no_tv'");
    View view;
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'no_btn' and method 'OnClick'");
    target.no_btn = view;
    noBtnView = view;
    // Repeated quick taps are debounced before target.OnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WoDeVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_tv = null;
    target.no_btn = null;

    // Clearing the listener stops the button from holding the fragment once the bindings are
    // released.
    noBtnView.setOnClickListener(null);
    noBtnView = null;

    super.unbind();
  }
}
