/*
 * Butter Knife binding for the result screen. It binds every annotated view field of the activity,
 * wires the cuoti and quanbu buttons to its onClick, and on unbind reverses both steps. The base
 * binding is created first in the constructor and cleared last in unbind, so its work wraps this
 * class's.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleProgressBar;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TopicAssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopicAssessmentActivity target;

  private View view2131296589;

  private View view2131297376;

  @UiThread
  public TopicAssessmentActivity_ViewBinding(TopicAssessmentActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicAssessmentActivity_ViewBinding(final TopicAssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // cuoti is both a bound field and a click target, so one lookup feeds the field, the saved
    // view used in unbind and the listener.
    view = Utils.findRequiredView(source, R.id.cuoti, "field 'cuoti' and method 'onClick'");
    target.cuoti = view;
    view2131296589 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightScore = Utils.findRequiredView(source, R.id.rightScore, "field 'rightScore'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgressBar.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.correct, "field 'correct'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.notdo = Utils.findRequiredViewAsType(source, R.id.notdo, "field 'notdo'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'totalScore'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.averageScore = Utils.findRequiredViewAsType(source, R.id.averageScore, "field 'averageScore'", TextView.class);
    target.llAverageScore = Utils.findRequiredViewAsType(source, R.id.ll_averageScore, "field 'llAverageScore'", LinearLayout.class);
    target.datikas = Utils.findRequiredViewAsType(source, R.id.datikas, "field 'datikas'", BaseRecyclerView.class);
    target.zhishidians = Utils.findRequiredViewAsType(source, R.id.zhishidians, "field 'zhishidians'", BaseRecyclerView.class);
    // quanbu has no field, only a click handler, so its view is kept only to detach the listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.quanbu, "method 'onClick'");
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cuoti = null;
    target.rightScore = null;
    target.progress = null;
    target.progress_tv = null;
    target.correct = null;
    target.error = null;
    target.notdo = null;
    target.ll_bottom = null;
    target.totalScore = null;
    target.time = null;
    target.averageScore = null;
    target.llAverageScore = null;
    target.datikas = null;
    target.zhishidians = null;

    // The listeners capture target, so they are detached here; otherwise the saved views would
    // keep the activity reachable.
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;

    // The base binding is cleared last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
