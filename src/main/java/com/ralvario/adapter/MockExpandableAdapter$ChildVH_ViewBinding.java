/*
 * Connects a MockExpandableAdapter.ChildVH to its item view. The constructor finds the title,
 * time, testLog and doQ views by id and stores them in the holder; unbind clears them again. Each
 * lookup is required, so a layout that lacks any of these ids fails at construction.
 */
package com.ralvario.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MockExpandableAdapter$ChildVH_ViewBinding implements Unbinder {
  private MockExpandableAdapter.ChildVH target;

  @UiThread
  public MockExpandableAdapter$ChildVH_ViewBinding(MockExpandableAdapter.ChildVH target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExpandableAdapter.ChildVH target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.testLog = null;
    target.doQ = null;
  }
}
