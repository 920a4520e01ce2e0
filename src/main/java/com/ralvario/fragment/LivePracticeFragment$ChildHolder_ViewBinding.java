/*
 * Binds the child row holder's title and description labels to their layout ids and clears both on
 * unbind; a missing id fails when the holder is created, and unbinding twice throws
 * IllegalStateException.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LivePracticeFragment$ChildHolder_ViewBinding implements Unbinder {
  private LivePracticeFragment.ChildHolder target;

  public LivePracticeFragment$ChildHolder_ViewBinding(LivePracticeFragment.ChildHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePracticeFragment.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above catch any later call.
    this.target = null;

    target.title = null;
    target.desc = null;
  }
}
