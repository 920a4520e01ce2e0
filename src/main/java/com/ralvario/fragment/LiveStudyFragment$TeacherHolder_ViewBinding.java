/*
 * Binds a LiveStudyFragment.TeacherHolder to its item view. The constructor looks up the required
 * head and name views under source as the field types, and unbind later sets both fields back to
 * null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;

public class LiveStudyFragment$TeacherHolder_ViewBinding implements Unbinder {
  private LiveStudyFragment.TeacherHolder target;

  public LiveStudyFragment$TeacherHolder_ViewBinding(LiveStudyFragment.TeacherHolder target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveStudyFragment.TeacherHolder target = this.target;
    // Clearing target first makes unbind one-shot, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
  }
}
