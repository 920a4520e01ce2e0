/*
 * Connects WoDeLiveResourcesFragment's no_tv and no_btn fields to views in the inflated layout and
 * sends taps on no_btn to its OnClick method. unbind reverses this and then clears the base
 * bindings.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeLiveResourcesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoDeLiveResourcesFragment target;

  private View noBtnView;

  public WoDeLiveResourcesFragment_ViewBinding(final WoDeLiveResourcesFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field in that error.
    target.no_tv = Utils.findRequiredView(source, R.id.no_tv, "field 'no_tv'");
    View view;
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'no_btn' and method 'OnClick'");
    target.no_btn = view;
    noBtnView = view;
    // The debouncing listener drops rapid repeat taps before calling target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WoDeLiveResourcesFragment target = this.target;
    // A second unbind is an error, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_tv = null;
    target.no_btn = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    noBtnView.setOnClickListener(null);
    noBtnView = null;

    super.unbind();
  }
}
