/*
 * Resolves eleven ChoiceQuestionFragment fields from the fragment's root view, on top of the base
 * fragment bindings. content, yinpin_view and jiucuo are bound as plain View. The rest are checked
 * against their declared types, such as WordImgTextView, BaseRecyclerView and SeekBar. unbind()
 * clears all eleven fields, then releases the base bindings.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.AnswerAnalysisView;
import com.ralvario.customview.QuestionAndAnswerView;
import com.ralvario.customview.WordImgTextView;

public class ChoiceQuestionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChoiceQuestionFragment target;

  public ChoiceQuestionFragment_ViewBinding(ChoiceQuestionFragment target, View source) {
    // The base class binds the inherited fields before these lookups run.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout, so the layout must contain all
    // eleven ids.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.tigan = Utils.findRequiredViewAsType(source, R.id.tigan, "field 'tigan'", WordImgTextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", BaseRecyclerView.class);
    target.answer_analysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answer_analysis'", AnswerAnalysisView.class);
    target.question_answer = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'question_answer'", QuestionAndAnswerView.class);
    target.yinpin_view = Utils.findRequiredView(source, R.id.yinpin_view, "field 'yinpin_view'");
    target.yinpin_play = Utils.findRequiredViewAsType(source, R.id.yinpin_play, "field 'yinpin_play'", ImageView.class);
    target.yinpin_current = Utils.findRequiredViewAsType(source, R.id.yinpin_current, "field 'yinpin_current'", TextView.class);
    target.yinpin_total = Utils.findRequiredViewAsType(source, R.id.yinpin_total, "field 'yinpin_total'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.jiucuo = Utils.findRequiredView(source, R.id.jiucuo, "field 'jiucuo'");
  }

  @Override
  public void unbind() {
    ChoiceQuestionFragment target = this.target;
    // Guards against a second unbind(), which would otherwise clear the fields twice and release
    // the base bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tigan = null;
    target.question = null;
    target.answer_analysis = null;
    target.question_answer = null;
    target.yinpin_view = null;
    target.yinpin_play = null;
    target.yinpin_current = null;
    target.yinpin_total = null;
    target.seekbar = null;
    target.jiucuo = null;

    // Called last, so the base bindings are released only after this class's own fields are
    // cleared.
    super.unbind();
  }
}
