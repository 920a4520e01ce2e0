/*
 * Binds the name text and img image of a subject cell holder from its item view by resource id,
 * through ButterKnife's Utils, which fails at once when a view is absent or of another type;
 * unbind() later clears both fields.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class Zikao_SubJectActivity$ChildHolder_ViewBinding implements Unbinder {
  private Zikao_SubJectActivity.ChildHolder target;

  public Zikao_SubJectActivity$ChildHolder_ViewBinding(Zikao_SubJectActivity.ChildHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    Zikao_SubJectActivity.ChildHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
  }
}
