/*
 * Binds the four views of a GenseeDownDialog into its fields by resource id through ButterKnife,
 * and clears them again on unbind.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class GenseeDownDialog_ViewBinding implements Unbinder {
  private GenseeDownDialog target;

  public GenseeDownDialog_ViewBinding(GenseeDownDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's layout must
    // already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GenseeDownDialog_ViewBinding(GenseeDownDialog target, View source) {
    this.target = target;

    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenseeDownDialog target = this.target;
    // The first unbind nulls target, so a second call throws here; unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.end = null;
    target.previous = null;
    target.iv_cancel = null;
  }
}
