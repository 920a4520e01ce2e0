/*
 * Fills the eight view fields of a HighFrequencyActivity.ViewHolder with views found under a given
 * root view, and empties them in unbind. The constructor does every lookup up front. Calling
 * unbind a second time throws instead of clearing again.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HighFrequencyActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This field stays set until unbind runs. After that it is null, which marks the bindings as
   * cleared.
   */
  private HighFrequencyActivity.ViewHolder target;

  public HighFrequencyActivity$ViewHolder_ViewBinding(HighFrequencyActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated type. If it does not, the
    // lookup fails and the quoted field name appears in the error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    // The view id here is progress, but it fills the field progressBar. If either name changes,
    // keep both sides of this mapping in line.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    HighFrequencyActivity.ViewHolder target = this.target;
    // This guard makes unbind single-use. The local copy lets the fields be nulled after the
    // stored target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.progressBar = null;
    target.rate = null;
    target.number = null;
    target.testLog = null;
    target.doQ = null;
    target.recycler = null;
  }
}
