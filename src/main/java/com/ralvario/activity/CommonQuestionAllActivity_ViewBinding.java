/*
 * Binds the tab layout field of CommonQuestionAllActivity and routes clicks on the search view to
 * its OnClick. The one-argument constructor searches from the activity's decor view, and a missing
 * id fails at bind time.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class CommonQuestionAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonQuestionAllActivity target;

  private View searchView;

  public CommonQuestionAllActivity_ViewBinding(CommonQuestionAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonQuestionAllActivity_ViewBinding(final CommonQuestionAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
    searchView = view;
    // The debouncing listener ignores a repeat click until the main thread has handled the
    // previous one, so a double tap opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonQuestionAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;

    // The listener is removed before the view reference is dropped.
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
