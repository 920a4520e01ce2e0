/*
 * Looks up the answer card row's number text and mark view in the row's item view and stores them
 * on the holder. Unbind then clears both references.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class AnswerCardActivity$ViewHolder_ViewBinding implements Unbinder {
  private AnswerCardActivity.ViewHolder target;

  public AnswerCardActivity$ViewHolder_ViewBinding(AnswerCardActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mark = Utils.findRequiredView(source, R.id.mark, "field 'mark'");
  }

  @Override
  public void unbind() {
    AnswerCardActivity.ViewHolder target = this.target;
    // After a first unbind the target is null, so any later call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.mark = null;
  }
}
