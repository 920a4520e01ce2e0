/*
 * Connects a practice-paper ViewHolder to its row views: the constructor looks up title, number,
 * doQ and testLog by ID, and each lookup throws when the layout lacks that ID or the view has
 * another type.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LiveCombPracticeFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveCombPracticeFragment.ViewHolder target;

  public LiveCombPracticeFragment$ViewHolder_ViewBinding(LiveCombPracticeFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCombPracticeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is nulled, any later unbind call hits the check above and throws.
    this.target = null;

    target.title = null;
    target.number = null;
    target.doQ = null;
    target.testLog = null;
  }
}
