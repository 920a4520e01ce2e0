/*
 * Looks up the icon, title, more link and nested list of a video category row in the item view and
 * stores them on the holder. Unbind drops the holder and nulls each field so the row keeps no view
 * references.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class FaShouShouYeFragment$HomeTagHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.HomeTagHolder target;

  public FaShouShouYeFragment$HomeTagHolder_ViewBinding(
      FaShouShouYeFragment.HomeTagHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // The nested list must be a BaseRecyclerView in the row layout, or the lookup fails with an
    // exception naming the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.HomeTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.more = null;
    target.recycler = null;
  }
}
