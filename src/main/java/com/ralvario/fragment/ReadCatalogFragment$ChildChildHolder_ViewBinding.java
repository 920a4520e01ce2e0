/*
 * Finds the title and status text views in a third-level row view and assigns them to a
 * ChildChildHolder; unbind sets both fields back to null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ReadCatalogFragment$ChildChildHolder_ViewBinding implements Unbinder {
  private ReadCatalogFragment.ChildChildHolder target;

  public ReadCatalogFragment$ChildChildHolder_ViewBinding(ReadCatalogFragment.ChildChildHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadCatalogFragment.ChildChildHolder target = this.target;
    // A second unbind call throws here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
  }
}
