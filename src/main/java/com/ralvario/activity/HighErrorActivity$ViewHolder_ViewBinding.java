/*
 * Connects a HighErrorActivity.ViewHolder to the views of its top-level row through ButterKnife,
 * one required lookup per field. unbind later sets every field back to null. The binding holds its
 * target only until the first unbind, and any later unbind call throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HighErrorActivity$ViewHolder_ViewBinding implements Unbinder {
  private HighErrorActivity.ViewHolder target;

  public HighErrorActivity$ViewHolder_ViewBinding(HighErrorActivity.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, naming the field in the error, so
    // item_cuotiku must provide every listed id.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    HighErrorActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the null check above stops a second unbind.
    this.target = null;

    target.img = null;
    target.title = null;
    target.number = null;
    target.testLog = null;
    target.doQ = null;
    target.recycler = null;
  }
}
