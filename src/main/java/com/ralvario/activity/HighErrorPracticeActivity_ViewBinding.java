/*
 * Binds HighErrorPracticeActivity's title view and sends taps on its back and setting views to
 * onViewClicked, on top of what the QuestionPracticeActivity binding does. The one-argument
 * constructor binds against the window's decor view. unbind releases these views and listeners,
 * then hands off to the parent binding.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HighErrorPracticeActivity_ViewBinding extends QuestionPracticeActivity_ViewBinding {
  private HighErrorPracticeActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view7f0900a7;

  private View view7f0904f6;

  public HighErrorPracticeActivity_ViewBinding(HighErrorPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HighErrorPracticeActivity_ViewBinding(final HighErrorPracticeActivity target, View source) {
    // The parent binding runs first, so base-class views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    // ButterKnife's debouncing listener lets one click through and drops further ones until the
    // next frame, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HighErrorPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
