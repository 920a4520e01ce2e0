/*
 * Binds the potion marker, as a plain View, and the title text of a group row holder by resource
 * id; unbind() releases both references so the holder no longer holds the row's views.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class Zikao_SubJectActivity$OneHolder_ViewBinding implements Unbinder {
  private Zikao_SubJectActivity.OneHolder target;

  public Zikao_SubJectActivity$OneHolder_ViewBinding(Zikao_SubJectActivity.OneHolder target,
      View source) {
    this.target = target;

    target.potion = Utils.findRequiredView(source, R.id.potion, "field 'potion'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    Zikao_SubJectActivity.OneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws above.
    this.target = null;

    target.potion = null;
    target.title = null;
  }
}
