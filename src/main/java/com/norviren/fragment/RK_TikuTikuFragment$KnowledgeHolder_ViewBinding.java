/*
 * Binds eight views of a RK_TikuTikuFragment.KnowledgeHolder from one source view, including a
 * ProgressBar, a WordImgTextView title and a nested BaseRecyclerView. unbind() releases them all
 * and may be called just once.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class RK_TikuTikuFragment$KnowledgeHolder_ViewBinding implements Unbinder {
  private RK_TikuTikuFragment.KnowledgeHolder target;

  public RK_TikuTikuFragment$KnowledgeHolder_ViewBinding(RK_TikuTikuFragment.KnowledgeHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
    // progressBar is found under the id named progress in com.baseframework.R, while most other
    // ids here come from com.ralvario.R; the field name and the id name differ.
    target.progressBar = Utils.findRequiredViewAsType(source, com.baseframework.R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    // Like the other lookups, this throws if R.id.recycler is absent or is not a BaseRecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    RK_TikuTikuFragment.KnowledgeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared first, so a repeated unbind() throws at the null check.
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
