/*
 * Binds PopEvaluateTypeChoose's recycler field and routes clicks on its cancel and determine views
 * to its OnClick method. ButterKnife throws if any of the three ids is missing. unbind may run
 * once and detaches both listeners.
 */
package com.gensee;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;

public class PopEvaluateTypeChoose_ViewBinding implements Unbinder {
  private PopEvaluateTypeChoose target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View cancelView;

  private View determineView;

  public PopEvaluateTypeChoose_ViewBinding(final PopEvaluateTypeChoose target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, com.ralvario.R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    View view;
    // Both buttons use the same OnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, com.ralvario.R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.determine, "method 'OnClick'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PopEvaluateTypeChoose target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Dropping the listeners releases the anonymous classes that hold the popup.
    cancelView.setOnClickListener(null);
    cancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
