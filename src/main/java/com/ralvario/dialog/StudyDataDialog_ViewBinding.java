/*
 * Binds StudyDataDialog's views. It finds the recycler view by id and routes taps on the cancel
 * view to onClick through a debouncing listener. unbind clears both and may run only once; a
 * second call throws IllegalStateException.
 */
package com.ralvario.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class StudyDataDialog_ViewBinding implements Unbinder {
  private StudyDataDialog target;

  private View view7f0900e4;

  public StudyDataDialog_ViewBinding(StudyDataDialog target) {
    // Searches for views from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyDataDialog_ViewBinding(final StudyDataDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_recycler, "field 'recyclerView'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
