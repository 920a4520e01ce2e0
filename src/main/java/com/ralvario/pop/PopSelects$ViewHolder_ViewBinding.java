/*
 * Binds the title text view of a PopSelects row holder from its item view and sets the field back
 * to null on unbind.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PopSelects$ViewHolder_ViewBinding implements Unbinder {
  private PopSelects.ViewHolder target;

  public PopSelects$ViewHolder_ViewBinding(PopSelects.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PopSelects.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
