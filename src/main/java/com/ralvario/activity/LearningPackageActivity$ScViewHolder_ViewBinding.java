/*
 * Binds the tv_title text view of a LearningPackageActivity.ScViewHolder from its item view, and
 * clears it again on unbind. Unbind may run only once: a second call throws IllegalStateException
 * because the target reference is cleared first.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LearningPackageActivity$ScViewHolder_ViewBinding implements Unbinder {
  private LearningPackageActivity.ScViewHolder target;

  public LearningPackageActivity$ScViewHolder_ViewBinding(LearningPackageActivity.ScViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningPackageActivity.ScViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
