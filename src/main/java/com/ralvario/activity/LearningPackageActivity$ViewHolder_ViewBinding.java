/*
 * Looks up the title WordImgTextView in a package list item view and stores it on
 * LearningPackageActivity.ViewHolder, failing if the id is absent or the view has another type.
 * Unbind clears it and rejects a second call with IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class LearningPackageActivity$ViewHolder_ViewBinding implements Unbinder {
  private LearningPackageActivity.ViewHolder target;

  public LearningPackageActivity$ViewHolder_ViewBinding(LearningPackageActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    LearningPackageActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
