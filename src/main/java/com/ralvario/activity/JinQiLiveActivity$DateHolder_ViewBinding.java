/*
 * Looks up the title text and the child_recycler list inside a DateHolder's item view by id and
 * stores them in the holder's fields. unbind nulls both fields and drops the target first, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class JinQiLiveActivity$DateHolder_ViewBinding implements Unbinder {
  private JinQiLiveActivity.DateHolder target;

  public JinQiLiveActivity$DateHolder_ViewBinding(JinQiLiveActivity.DateHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.child_recycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'child_recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    JinQiLiveActivity.DateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.child_recycler = null;
  }
}
