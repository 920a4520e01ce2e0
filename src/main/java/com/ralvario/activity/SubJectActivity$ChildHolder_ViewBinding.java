/*
 * Binds the delete, name and img views of a SubJectActivity.ChildHolder from its item view with
 * ButterKnife's Utils lookups, which check that each required id is present and, for name and img,
 * of the stated type; unbind releases all three fields.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SubJectActivity$ChildHolder_ViewBinding implements Unbinder {
  private SubJectActivity.ChildHolder target;

  public SubJectActivity$ChildHolder_ViewBinding(SubJectActivity.ChildHolder target, View source) {
    this.target = target;

    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", WordImgTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubJectActivity.ChildHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.name = null;
    target.img = null;
  }
}
