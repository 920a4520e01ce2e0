/*
 * Binds a ChildHolder's name label, selection mark and nested list from the item view passed in,
 * and nulls them on unbind. Unlike the activity bindings it has no base class, so the holder's
 * item view is the only search root.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SubJectChildActivity$ChildHolder_ViewBinding implements Unbinder {
  private SubJectChildActivity.ChildHolder target;

  public SubJectChildActivity$ChildHolder_ViewBinding(SubJectChildActivity.ChildHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", WordImgTextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.three_child = Utils.findRequiredViewAsType(source, R.id.three_child, "field 'three_child'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubJectChildActivity.ChildHolder target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.select = null;
    target.three_child = null;
  }
}
