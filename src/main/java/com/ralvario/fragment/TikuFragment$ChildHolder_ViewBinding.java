/*
 * Binds the six views of a nested knowledge row to a TikuFragment.ChildHolder by id, and clears
 * them again when unbind is called.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class TikuFragment$ChildHolder_ViewBinding implements Unbinder {
  private TikuFragment.ChildHolder target;

  /**
   * Each lookup throws, naming the quoted field, if source has no view with that id or the view is
   * of another type, so the child row layout must contain all six ids.
   */
  public TikuFragment$ChildHolder_ViewBinding(TikuFragment.ChildHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    TikuFragment.ChildHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing; the
    // holder's fields are then nulled so it stops holding the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.testLog = null;
    target.doQ = null;
    target.number = null;
    target.recycler = null;
  }
}
