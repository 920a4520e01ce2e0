/*
 * Binds the title field of a KnowledgePracticeActivity and routes clicks on the back and setting
 * views to its onClick. Both click views are kept in fields so that unbind can detach their
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears this class's bindings first and then calls the parent's unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class KnowledgePracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgePracticeActivity target;

  private View view7f0900a7;

  private View view7f0904f6;

  public KnowledgePracticeActivity_ViewBinding(KnowledgePracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgePracticeActivity_ViewBinding(final KnowledgePracticeActivity target,
      View source) {
    // The parent binds the base activity's views from the same source before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900a7 = view;
    // A debouncing listener filters rapid repeated clicks, so a double tap on back or settings is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgePracticeActivity target = this.target;
    // A second unbind throws here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Each listener is detached before its view reference is dropped, so the views no longer call
    // into the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
