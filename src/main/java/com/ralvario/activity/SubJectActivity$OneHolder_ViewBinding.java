/*
 * Looks up the potion view and the title WordImgTextView in a OneHolder's item view and stores
 * them in its fields; unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SubJectActivity$OneHolder_ViewBinding implements Unbinder {
  private SubJectActivity.OneHolder target;

  public SubJectActivity$OneHolder_ViewBinding(SubJectActivity.OneHolder target, View source) {
    this.target = target;

    // potion is bound as a plain View, so no type check is made for it.
    target.potion = Utils.findRequiredView(source, R.id.potion, "field 'potion'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    SubJectActivity.OneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.potion = null;
    target.title = null;
  }
}
