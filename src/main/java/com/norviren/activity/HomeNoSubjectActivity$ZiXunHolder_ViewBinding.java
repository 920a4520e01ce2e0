/*
 * Binds the single title text view of a ZiXunHolder under the holder's root view and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeNoSubjectActivity$ZiXunHolder_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.ZiXunHolder target;

  public HomeNoSubjectActivity$ZiXunHolder_ViewBinding(HomeNoSubjectActivity.ZiXunHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if the layout lacks this id or the view isn't a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.ZiXunHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
