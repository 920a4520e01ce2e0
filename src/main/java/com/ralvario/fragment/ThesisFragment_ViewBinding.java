// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.AnswerAnalysisView;
import com.ralvario.customview.PhotoGridView;
import com.ralvario.customview.QuestionAndAnswerView;
import com.ralvario.customview.TeacherRatingView;
import com.ralvario.customview.WordImgEditText;
import com.ralvario.customview.WordImgTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of the thesis page in the source layout to fields of ThesisFragment and routes
 * one click to its OnClick; unbind undoes both, and may run once only.
 */
public class ThesisFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields. Set to null by the first unbind, which is how
   * a second call is detected.
   */
  private ThesisFragment target;

  /**
   * Holds the one view given a click listener, so unbind can remove the listener without reading
   * the fragment's field.
   */
  private View view7f0a011d;

  @UiThread
  public ThesisFragment_ViewBinding(final ThesisFragment target, View source) {
    // The base binding runs first and binds whatever fields the base fragment declares, before the
    // page's own views.
    super(target, source);

    this.target = target;

    // Scratch variable, reused for any view that needs both a field and a listener.
    View view;
    target.answer_analysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answer_analysis'", AnswerAnalysisView.class);
    target.teacherView = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacherView'", TeacherRatingView.class);
    target.question_answer = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'question_answer'", QuestionAndAnswerView.class);
    target.abstract_answer = Utils.findRequiredViewAsType(source, R.id.abstract_answer, "field 'abstract_answer'", WordImgEditText.class);
    target.body_answer = Utils.findRequiredViewAsType(source, R.id.body_answer, "field 'body_answer'", WordImgEditText.class);
    // Bound with findRequiredView and no type check, so any view type with this id is accepted.
    target.parentView = Utils.findRequiredView(source, R.id.parentView, "field 'parentView'");
    target.jiucuo = Utils.findRequiredView(source, R.id.jiucuo, "field 'jiucuo'");
    target.tigan = Utils.findRequiredViewAsType(source, R.id.tigan, "field 'tigan'", WordImgTextView.class);
    target.abstracttitle = Utils.findRequiredViewAsType(source, R.id.abstracttitle, "field 'abstracttitle'", TextView.class);
    // Fragment.onActivityCreated hands this fragment its views. Each lookup throws
    // IllegalStateException if the layout lacks the id or the view has the wrong type, so this
    // layout must contain all nineteen views.
    target.abstract_photo = Utils.findRequiredViewAsType(source, R.id.abstract_photo, "field 'abstract_photo'", PhotoGridView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.body_photo = Utils.findRequiredViewAsType(source, R.id.body_photo, "field 'body_photo'", PhotoGridView.class);
    target.iswork_title = Utils.findRequiredViewAsType(source, R.id.iswork_title, "field 'iswork_title'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.iswork_do, "field 'iswork_do' and method 'OnClick'");
    target.iswork_do = Utils.castView(view, R.id.iswork_do, "field 'iswork_do'", TextView.class);
    view7f0a011d = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so OnClick is not run
    // several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so OnClick can tell this view apart from any other view
        // it handles.
        target.OnClick(p0);
      }
    });
    target.yinpin_view = Utils.findRequiredView(source, R.id.yinpin_view, "field 'yinpin_view'");
    target.yinpin_play = Utils.findRequiredViewAsType(source, R.id.yinpin_play, "field 'yinpin_play'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.yinpin_current = Utils.findRequiredViewAsType(source, R.id.yinpin_current, "field 'yinpin_current'", TextView.class);
    target.yinpin_total = Utils.findRequiredViewAsType(source, R.id.yinpin_total, "field 'yinpin_total'", TextView.class);
  }

  /**
   * Clears the fragment's references to its views and detaches the listener, then lets the base
   * class clear its own fields.
   */
  @Override
  public void unbind() {
    ThesisFragment target = this.target;
    // A second call finds target already null and throws, rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_analysis = null;
    target.teacherView = null;
    target.question_answer = null;
    target.abstract_answer = null;
    target.body_answer = null;
    target.parentView = null;
    target.jiucuo = null;
    target.tigan = null;
    target.abstracttitle = null;
    target.abstract_photo = null;
    target.body = null;
    target.body_photo = null;
    target.iswork_title = null;
    target.iswork_do = null;
    target.yinpin_view = null;
    target.yinpin_play = null;
    target.seekbar = null;
    target.yinpin_current = null;
    target.yinpin_total = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps it reachable.
    view7f0a011d.setOnClickListener(null);
    view7f0a011d = null;

    // The base class unbinds last, after the subclass fields are cleared, mirroring the
    // constructor where it bound first.
    super.unbind();
  }
}
