/*
 * Binds the two views of one sub-question row, the nested option list and the number label, from
 * the row's view into a ViewHolder by resource id, and clears them again on unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ChoiceQuestionFragment$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceQuestionFragment.ViewHolder target;

  public ChoiceQuestionFragment$ViewHolder_ViewBinding(ChoiceQuestionFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.child = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'child'", BaseRecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceQuestionFragment.ViewHolder target = this.target;
    // Only the first unbind clears the fields; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child = null;
    target.number = null;
  }
}
