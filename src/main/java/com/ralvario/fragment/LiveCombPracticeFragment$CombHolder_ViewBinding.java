/*
 * Connects a CombHolder to the views in its item layout: the constructor fills the holder's title,
 * arrow and recycler fields from the given root view by ID, and unbind later clears them and
 * detaches the holder.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class LiveCombPracticeFragment$CombHolder_ViewBinding implements Unbinder {
  private LiveCombPracticeFragment.CombHolder target;

  public LiveCombPracticeFragment$CombHolder_ViewBinding(LiveCombPracticeFragment.CombHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveCombPracticeFragment.CombHolder target = this.target;
    // Reading and clearing target first makes a second unbind fail with an exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
    target.recycler = null;
  }
}
