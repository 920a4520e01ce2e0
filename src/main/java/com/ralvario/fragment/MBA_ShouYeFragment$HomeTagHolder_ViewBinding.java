/*
 * Attaches a HomeTagHolder to the views of its tag row. The constructor looks up title, more and
 * the nested recycler by id inside the row view and assigns each to the holder field of the same
 * name. A missing id or a view of another type throws, naming the field. unbind nulls all three.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class MBA_ShouYeFragment$HomeTagHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.HomeTagHolder target;

  public MBA_ShouYeFragment$HomeTagHolder_ViewBinding(MBA_ShouYeFragment.HomeTagHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.HomeTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.recycler = null;
  }
}
