/*
 * Binds the two views of one option row, the option label and the option content, from the row's
 * view into a ChildHolder by resource id, and clears them again on unbind.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.ChoiceView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ChoiceQuestionFragment$ChildHolder_ViewBinding implements Unbinder {
  private ChoiceQuestionFragment.ChildHolder target;

  public ChoiceQuestionFragment$ChildHolder_ViewBinding(ChoiceQuestionFragment.ChildHolder target,
      View source) {
    this.target = target;

    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", ChoiceView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.choice_content, "field 'content'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    ChoiceQuestionFragment.ChildHolder target = this.target;
    // Nulling target before clearing the fields means unbind works once; a second call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choice = null;
    target.content = null;
  }
}
