/*
 * Binds the title view of ShitiCollectionPracticeActivity and routes taps on back and setting to
 * onViewClicked through debouncing listeners, on top of the parent practice binding. unbind clears
 * this class's field and listeners, then calls the parent unbind; a second call throws because
 * target is cleared first.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ShitiCollectionPracticeActivity_ViewBinding extends QuestionPracticeActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to reject a repeat call.
   */
  private ShitiCollectionPracticeActivity target;

  private View view7f0900a7;

  private View view7f0904f6;

  public ShitiCollectionPracticeActivity_ViewBinding(ShitiCollectionPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShitiCollectionPracticeActivity_ViewBinding(final ShitiCollectionPracticeActivity target,
      View source) {
    // The parent binding runs first and binds the base practice screen's views.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    // back and setting are click sources only and are not stored as fields on the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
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
    ShitiCollectionPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above.
    this.target = null;

    target.title = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;

    // The parent binding is undone after this class's own field and listeners.
    super.unbind();
  }
}
