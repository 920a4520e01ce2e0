/*
 * Connects the tab layout view to the fragment after the base bindings, and clears it on unbind.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeBiJiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoDeBiJiFragment target;

  public WoDeBiJiFragment_ViewBinding(WoDeBiJiFragment target, View source) {
    super(target, source);

    this.target = target;

    // Finds the view by id and casts it, failing at bind time if it is missing.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
  }

  @Override
  public void unbind() {
    WoDeBiJiFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;

    super.unbind();
  }
}
