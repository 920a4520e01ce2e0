/*
 * Fills the title, dropdown and nested recycler fields of a MyOfflineFragment.ViewHolder from its
 * root view. unbind clears them and throws if called a second time.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class MyOfflineFragment$ViewHolder_ViewBinding implements Unbinder {
  private MyOfflineFragment.ViewHolder target;

  public MyOfflineFragment$ViewHolder_ViewBinding(MyOfflineFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", TextView.class);
    // The nested list must be a BaseRecyclerView, not just any view, or the lookup throws.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOfflineFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dropdown = null;
    target.recycler = null;
  }
}
