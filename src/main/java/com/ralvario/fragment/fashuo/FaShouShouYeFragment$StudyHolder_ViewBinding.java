/*
 * Binds the teacher avatar, name, course title, last-watched line, action button and course-type
 * icon of an in-progress study card to its holder, then nulls them on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$StudyHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.StudyHolder target;

  public FaShouShouYeFragment$StudyHolder_ViewBinding(FaShouShouYeFragment.StudyHolder target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // The action button is bound as a TextView, but the holder only sets its click handler, not
    // its text.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.StudyHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.title = null;
    target.study = null;
    target.btn = null;
    target.icon = null;
  }
}
