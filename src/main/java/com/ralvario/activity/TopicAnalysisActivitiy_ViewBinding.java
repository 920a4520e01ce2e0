/*
 * Binds TopicAnalysisActivitiy's pager field and routes clicks on the note and questionsTo views
 * through debouncing listeners to its onClick. Those two views are kept in fields so unbind can
 * remove their listeners; unbind also nulls the pager field and throws if called a second time.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TopicAnalysisActivitiy_ViewBinding extends BaseActivity_ViewBinding {
  private TopicAnalysisActivitiy target;

  private View noteView;
  private View questionsToView;

  public TopicAnalysisActivitiy_ViewBinding(TopicAnalysisActivitiy target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public TopicAnalysisActivitiy_ViewBinding(final TopicAnalysisActivitiy target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the pager id is missing under the root or is not a ViewPager.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.note, "method 'onClick'");
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionsTo, "method 'onClick'");
    questionsToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAnalysisActivitiy target = this.target;
    // A cleared target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;

    noteView.setOnClickListener(null);
    noteView = null;
    questionsToView.setOnClickListener(null);
    questionsToView = null;

    super.unbind();
  }
}
