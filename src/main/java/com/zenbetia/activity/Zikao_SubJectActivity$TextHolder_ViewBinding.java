/*
 * Binds a group section holder's name text, its nested children list typed as BaseRecyclerView,
 * and the bianji control as a plain View, each looked up by id in the item view; unbind() then
 * clears the three fields.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class Zikao_SubJectActivity$TextHolder_ViewBinding implements Unbinder {
  private Zikao_SubJectActivity.TextHolder target;

  public Zikao_SubJectActivity$TextHolder_ViewBinding(Zikao_SubJectActivity.TextHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Typed lookup: a view of another class under this id fails here rather than later when the
    // list is used.
    target.children = Utils.findRequiredViewAsType(source, R.id.children, "field 'children'", BaseRecyclerView.class);
    target.bianji = Utils.findRequiredView(source, R.id.bianji, "field 'bianji'");
  }

  @Override
  public void unbind() {
    Zikao_SubJectActivity.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.children = null;
    target.bianji = null;
  }
}
