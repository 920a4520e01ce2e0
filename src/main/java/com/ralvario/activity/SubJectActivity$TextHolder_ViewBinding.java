/*
 * Fills a TextHolder's name label and its nested children BaseRecyclerView from the item view,
 * checking each id's type, and releases both fields on unbind; because target is nulled before the
 * fields, the bindings can be cleared only once and a repeat call throws.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SubJectActivity$TextHolder_ViewBinding implements Unbinder {
  private SubJectActivity.TextHolder target;

  public SubJectActivity$TextHolder_ViewBinding(SubJectActivity.TextHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", WordImgTextView.class);
    target.children = Utils.findRequiredViewAsType(source, R.id.children, "field 'children'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubJectActivity.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.children = null;
  }
}
