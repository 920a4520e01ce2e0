/*
 * Binds the delete view and name text of a row holder in the user's own group from its item view
 * by resource id; delete is kept as a plain View, since only its visibility and clicks are used.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class Zikao_SubJectActivity$MyHolder_ViewBinding implements Unbinder {
  private Zikao_SubJectActivity.MyHolder target;

  public Zikao_SubJectActivity$MyHolder_ViewBinding(Zikao_SubJectActivity.MyHolder target,
      View source) {
    this.target = target;

    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    Zikao_SubJectActivity.MyHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.name = null;
  }
}
