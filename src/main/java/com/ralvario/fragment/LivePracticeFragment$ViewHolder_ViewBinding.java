/*
 * Binds the practice row holder's paper title, progress count, action button and record link to
 * their layout ids, requiring all four to exist, and clears them on unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LivePracticeFragment$ViewHolder_ViewBinding implements Unbinder {
  private LivePracticeFragment.ViewHolder target;

  public LivePracticeFragment$ViewHolder_ViewBinding(LivePracticeFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePracticeFragment.ViewHolder target = this.target;
    // Unbind works once: target is nulled before the fields, so a repeated call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.number = null;
    target.doQ = null;
    target.testLog = null;
  }
}
