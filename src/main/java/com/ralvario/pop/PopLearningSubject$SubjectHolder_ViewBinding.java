/*
 * Binds the title TextView of a subject row in PopLearningSubject to its holder with ButterKnife,
 * and clears it on unbind. The constructor does the lookup, and a second unbind throws because
 * target is already null.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PopLearningSubject$SubjectHolder_ViewBinding implements Unbinder {
  private PopLearningSubject.SubjectHolder target;

  public PopLearningSubject$SubjectHolder_ViewBinding(PopLearningSubject.SubjectHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PopLearningSubject.SubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
