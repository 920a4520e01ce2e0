/*
 * Assigns the title text view and the nested recycler from a chapter row view to a ViewHolder, and
 * nulls both fields again on unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ReadCatalogFragment$ViewHolder_ViewBinding implements Unbinder {
  private ReadCatalogFragment.ViewHolder target;

  public ReadCatalogFragment$ViewHolder_ViewBinding(ReadCatalogFragment.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This is a required lookup: if the row layout has no view with this id, binding fails rather
    // than leaving the field null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadCatalogFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;
  }
}
