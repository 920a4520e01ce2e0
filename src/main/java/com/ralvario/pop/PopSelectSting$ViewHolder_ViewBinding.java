/*
 * Binds the title text view of a PopSelectSting row holder from its inflated item view, and clears
 * that field again when unbind is called.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PopSelectSting$ViewHolder_ViewBinding implements Unbinder {
  private PopSelectSting.ViewHolder target;

  public PopSelectSting$ViewHolder_ViewBinding(PopSelectSting.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PopSelectSting.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
