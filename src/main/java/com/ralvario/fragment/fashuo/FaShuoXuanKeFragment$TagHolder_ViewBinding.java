/*
 * Connects a TagHolder's four view fields to its row layout and nulls them on unbind. unbind
 * throws IllegalStateException if it is called after the binding has already been cleared.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class FaShuoXuanKeFragment$TagHolder_ViewBinding implements Unbinder {
  private FaShuoXuanKeFragment.TagHolder target;

  public FaShuoXuanKeFragment$TagHolder_ViewBinding(FaShuoXuanKeFragment.TagHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // more is kept as a plain View because it only needs a click listener, not a specific widget
    // type.
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    FaShuoXuanKeFragment.TagHolder target = this.target;
    // A null target marks a cleared binding, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.more = null;
    target.datas = null;
  }
}
