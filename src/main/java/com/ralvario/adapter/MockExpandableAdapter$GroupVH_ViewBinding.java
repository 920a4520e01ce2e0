/*
 * Connects a MockExpandableAdapter.GroupVH to its item view by finding the required title view by
 * id, and clears that field again on unbind.
 */
package com.ralvario.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MockExpandableAdapter$GroupVH_ViewBinding implements Unbinder {
  private MockExpandableAdapter.GroupVH target;

  @UiThread
  public MockExpandableAdapter$GroupVH_ViewBinding(MockExpandableAdapter.GroupVH target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExpandableAdapter.GroupVH target = this.target;
    // Clearing this.target first makes any later unbind throw, so the bindings are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
