/*
 * Binds the header views of a RK_ShouYeFragment.VideoHolder, including a nested BaseRecyclerView
 * found under R.id.recycler. unbind() releases all four references and can succeed only once.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class RK_ShouYeFragment$VideoHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.VideoHolder target;

  public RK_ShouYeFragment$VideoHolder_ViewBinding(RK_ShouYeFragment.VideoHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // This binding only stores the recycler; it sets no adapter or layout manager on it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no holder, so only the first unbind() call succeeds.
    this.target = null;

    target.img = null;
    target.title = null;
    target.more = null;
    target.recycler = null;
  }
}
