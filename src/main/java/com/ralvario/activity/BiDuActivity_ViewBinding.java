/*
 * Binds the article screen's tab layout on top of the base activity's bindings. Unbind clears it
 * and then lets the base release its own views.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class BiDuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BiDuActivity target;

  public BiDuActivity_ViewBinding(BiDuActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BiDuActivity_ViewBinding(BiDuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);
  }

  @Override
  public void unbind() {
    BiDuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    // The base unbind runs last, after this class has dropped its own reference and field.
    super.unbind();
  }
}
