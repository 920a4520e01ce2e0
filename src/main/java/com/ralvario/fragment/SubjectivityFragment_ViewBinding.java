/*
 * Fills each of SubjectivityFragment's view fields from the inflated layout by id, after letting
 * BaseFragment_ViewBinding bind the base class's views. unbind reverses this by clearing every
 * field and then calling the base unbind, and it may run only once per binding.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.AnswerAnalysisView;
import com.ralvario.customview.PhotoGridView;
import com.ralvario.customview.QuestionAndAnswerView;
import com.ralvario.customview.TeacherRatingView;
import com.ralvario.customview.WordImgEditText;
import com.ralvario.customview.WordImgTextView;

public class SubjectivityFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectivityFragment target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here; the string names the
   * field in that failure message.
   */
  public SubjectivityFragment_ViewBinding(SubjectivityFragment target, View source) {
    super(target, source);

    this.target = target;

    target.parentView = Utils.findRequiredView(source, R.id.parentView, "field 'parentView'");
    // The typed lookups cast to the declared view class, so a layout view of another type also
    // fails here.
    target.tigan = Utils.findRequiredViewAsType(source, R.id.tigan, "field 'tigan'", WordImgTextView.class);
    target.myanswer = Utils.findRequiredViewAsType(source, R.id.myanswer, "field 'myanswer'", WordImgEditText.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoGridView.class);
    target.answer_analysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answer_analysis'", AnswerAnalysisView.class);
    target.teacherView = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacherView'", TeacherRatingView.class);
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
    SubjectivityFragment target = this.target;
    // A second unbind throws, since the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.parentView = null;
    target.tigan = null;
    target.myanswer = null;
    target.photo = null;
    target.answer_analysis = null;
    target.teacherView = null;
    target.question_answer = null;
    target.yinpin_view = null;
    target.yinpin_play = null;
    target.yinpin_current = null;
    target.yinpin_total = null;
    target.seekbar = null;
    target.jiucuo = null;

    // The base class clears its own fields last, after this subclass's fields.
    super.unbind();
  }
}
