/*
 * Populates the top-level knowledge-point row holder, TopicCollectionActivitiy.ViewHolder, with
 * its views from the inflated row and releases them on unbind. The constructor resolves seven
 * views by id and casts each to the field's type. unbind drops the holder reference first, so a
 * repeated call fails fast instead of silently clearing nothing.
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

public class TopicCollectionActivitiy$ViewHolder_ViewBinding implements Unbinder {
  private TopicCollectionActivitiy.ViewHolder target;

  public TopicCollectionActivitiy$ViewHolder_ViewBinding(TopicCollectionActivitiy.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    // The layout id is progress while the field is progressBar; the quoted description names the
    // field so a lookup failure points at the Java side.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionActivitiy.ViewHolder target = this.target;
    // Nulling this.target before clearing the fields is what makes a second unbind detectable by
    // the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.progressBar = null;
    target.rate = null;
    target.number = null;
    target.testLog = null;
    target.recycler = null;
  }
}
