/*
 * Attaches the title text view of a KaFeiDetailedActivity row holder to its item view and clears
 * it on unbind; a second unbind throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class KaFeiDetailedActivity$ViewHolder_ViewBinding implements Unbinder {
  private KaFeiDetailedActivity.ViewHolder target;

  public KaFeiDetailedActivity$ViewHolder_ViewBinding(KaFeiDetailedActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks a TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    KaFeiDetailedActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
