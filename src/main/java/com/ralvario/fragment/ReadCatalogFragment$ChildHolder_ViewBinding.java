/*
 * Finds the title and status text views and the nested child_recycler list in a section row view
 * and assigns them to a ChildHolder; unbind nulls all three.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ReadCatalogFragment$ChildHolder_ViewBinding implements Unbinder {
  private ReadCatalogFragment.ChildHolder target;

  public ReadCatalogFragment$ChildHolder_ViewBinding(ReadCatalogFragment.ChildHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The field named recycler is looked up by child_recycler, not by recycler, so the section
    // layout must declare that id or binding fails.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadCatalogFragment.ChildHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
    target.recycler = null;
  }
}
