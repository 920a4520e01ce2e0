/*
 * Binds PopNewSchool's sheng list from its inflated layout and nulls it on unbind; a repeated
 * unbind throws because target is already cleared.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class PopNewSchool_ViewBinding implements Unbinder {
  private PopNewSchool target;

  public PopNewSchool_ViewBinding(PopNewSchool target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks the sheng id or that view is not a BaseRecyclerView.
    target.sheng = Utils.findRequiredViewAsType(source, R.id.sheng, "field 'sheng'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    PopNewSchool target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheng = null;
  }
}
