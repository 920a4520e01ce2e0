/*
 * Binds the title text view of KnowledgePagesPracticeActivity after the parent
 * QuestionPracticeActivity binding has bound its own views. On unbind it clears the title first,
 * then lets the parent clear the rest. A second unbind throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;

public class KnowledgePagesPracticeActivity_ViewBinding extends QuestionPracticeActivity_ViewBinding {
  private KnowledgePagesPracticeActivity target;

  public KnowledgePagesPracticeActivity_ViewBinding(KnowledgePagesPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgePagesPracticeActivity_ViewBinding(KnowledgePagesPracticeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a TextView with id title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgePagesPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
