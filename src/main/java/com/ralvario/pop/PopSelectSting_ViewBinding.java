/*
 * Wires a PopSelectSting popup to its layout: it sets the recycler field and sends taps on the
 * close view to OnClick. unbind nulls the field and removes the click listener.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class PopSelectSting_ViewBinding implements Unbinder {
  private PopSelectSting target;

  private View closeView;

  public PopSelectSting_ViewBinding(final PopSelectSting target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    View view;
    // The close view is kept in a field so that unbind can detach its listener. The debouncing
    // listener drops repeat taps that arrive close together.
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopSelectSting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
