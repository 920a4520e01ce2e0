/*
 * Wires the child row views of the knowledge-point tree into a
 * TopicCollectionActivitiy.ChildHolder and clears them again. The constructor finds each view in
 * the row by id and assigns it to the holder's field, and unbind releases them; each instance
 * serves one holder once.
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

public class TopicCollectionActivitiy$ChildHolder_ViewBinding implements Unbinder {
  private TopicCollectionActivitiy.ChildHolder target;

  public TopicCollectionActivitiy$ChildHolder_ViewBinding(TopicCollectionActivitiy.ChildHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so a layout change surfaces here, not later as a null field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionActivitiy.ChildHolder target = this.target;
    // A second unbind call throws because target was already nulled; callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.testLog = null;
    target.recycler = null;
  }
}
