/*
 * Binds a SubjectHolder's title text view and two plain views, line and hot, found under the
 * holder's root, and clears them on unbind.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeNoSubjectActivity$SubjectHolder_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.SubjectHolder target;

  public HomeNoSubjectActivity$SubjectHolder_ViewBinding(HomeNoSubjectActivity.SubjectHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // line and hot are taken as plain View, with no cast check.
    target.line = Utils.findRequiredView(source, com.ralvario.R.id.line, "field 'line'");
    target.hot = Utils.findRequiredView(source, com.ralvario.R.id.hot, "field 'hot'");
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.SubjectHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line = null;
    target.hot = null;
  }
}
