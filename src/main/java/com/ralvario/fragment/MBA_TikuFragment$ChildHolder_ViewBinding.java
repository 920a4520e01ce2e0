/*
 * Fills the six fields of a ChildHolder with views found by id in its row and casts each view to
 * the field's declared type. On unbind it sets all six back to null, so the holder stops referring
 * to the views. The title must be a WordImgTextView and the recycler a BaseRecyclerView, because
 * ChildHolder calls methods of those classes on them.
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

public class MBA_TikuFragment$ChildHolder_ViewBinding implements Unbinder {
  private MBA_TikuFragment.ChildHolder target;

  public MBA_TikuFragment$ChildHolder_ViewBinding(MBA_TikuFragment.ChildHolder target, View source) {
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
    MBA_TikuFragment.ChildHolder target = this.target;
    // unbind may run once only: target is cleared first, so a second call reaches this check and
    // throws.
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
