/*
 * Fills the seven view fields of WoDeVideoFragment.ViewHolder from a row view, checking each
 * field's id and type, and clears them again in unbind. Unlike the fragment bindings, it
 * implements Unbinder directly with no base class, since the holder has no inherited bindings to
 * set up or release.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class WoDeVideoFragment$ViewHolder_ViewBinding implements Unbinder {
  private WoDeVideoFragment.ViewHolder target;

  public WoDeVideoFragment$ViewHolder_ViewBinding(WoDeVideoFragment.ViewHolder target,
      View source) {
    // target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // type, so a layout change that drops or retypes a view fails here, not later in setContent.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.order_indate = Utils.findRequiredViewAsType(source, R.id.order_indate, "field 'order_indate'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    WoDeVideoFragment.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; this binding sets no listeners, so there are none to remove.
    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.order_indate = null;
    target.progress = null;
    target.progress_tv = null;
    target.study = null;
  }
}
