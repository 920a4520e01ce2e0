/*
 * Binds a ViewHolder's group title and nested child list from its item view and clears both on
 * unbind. A repeated unbind throws because the first call nulls target.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SubJectChildActivity$ViewHolder_ViewBinding implements Unbinder {
  private SubJectChildActivity.ViewHolder target;

  public SubJectChildActivity$ViewHolder_ViewBinding(SubJectChildActivity.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view ID fails here with an exception naming the field.
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", WordImgTextView.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubJectChildActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam = null;
    target.child = null;
  }
}
