/*
 * Wires a PopSelects popup to its layout: it sets the recycler field and sends taps on the close
 * view to OnClick. unbind clears both.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class PopSelects_ViewBinding implements Unbinder {
  private PopSelects target;

  private View closeView;

  public PopSelects_ViewBinding(final PopSelects target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    // A debounced listener: taps repeated close together are dropped, and each accepted tap calls
    // OnClick with the close view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopSelects target = this.target;
    // Throws on a second unbind, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
