/*
 * Wires a HomeTagHolder row's image, title, more link and nested list to their views by id, then
 * releases them on unbind. The holder's fields are usable only between this constructor and
 * unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class ShouYeFragment$HomeTagHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.HomeTagHolder target;

  public ShouYeFragment$HomeTagHolder_ViewBinding(ShouYeFragment.HomeTagHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds the wrong view type, so the row layout must
    // contain all four.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws.
    ShouYeFragment.HomeTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.more = null;
    target.recycler = null;
  }
}
