/*
 * Connects WoDeShouCangFragment's tablayout field to the layout's tab view, cast to BaseTabLayout,
 * on top of the base bindings. unbind clears the field and then calls the base unbind, and it
 * throws if called twice.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeShouCangFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoDeShouCangFragment target;

  public WoDeShouCangFragment_ViewBinding(WoDeShouCangFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a BaseTabLayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
  }

  @Override
  public void unbind() {
    WoDeShouCangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;

    super.unbind();
  }
}
