/*
 * Butter Knife binding for the answer-card row holder: the constructor finds the required choice
 * view in the row and stores it on the holder, and unbind clears it again.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.ChoiceView;
import com.ralvario.R;

public class TopicAssessmentActivity$DaTiKaHolder_ViewBinding implements Unbinder {
  private TopicAssessmentActivity.DaTiKaHolder target;

  @UiThread
  public TopicAssessmentActivity$DaTiKaHolder_ViewBinding(TopicAssessmentActivity.DaTiKaHolder target,
      View source) {
    this.target = target;

    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", ChoiceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAssessmentActivity.DaTiKaHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choice = null;
  }
}
