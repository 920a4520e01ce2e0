/*
 * Attaches a WenZhangTabHolder to its single tab TextView and releases it in unbind; the holder
 * marks this view selected when its tab id equals the fragment's lanmuId. A second unbind throws.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$WenZhangTabHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.WenZhangTabHolder target;

  public MBA_ShouYeFragment$WenZhangTabHolder_ViewBinding(
      MBA_ShouYeFragment.WenZhangTabHolder target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.WenZhangTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
  }
}
