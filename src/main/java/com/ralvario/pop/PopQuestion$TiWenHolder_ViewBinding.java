/*
 * Binds the six views of a TiWenHolder row: avatar, name, time, content, the nested answer list
 * and the nested image list, each fetched by id with a typed required lookup. unbind drops the
 * target reference first and then nulls every field, so a repeated call throws.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class PopQuestion$TiWenHolder_ViewBinding implements Unbinder {
  private PopQuestion.TiWenHolder target;

  public PopQuestion$TiWenHolder_ViewBinding(PopQuestion.TiWenHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WordImgTextView.class);
    // recycler and imgs have the same type but distinct ids, so the row layout must contain both
    // or construction throws.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    PopQuestion.TiWenHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.time = null;
    target.content = null;
    target.recycler = null;
    target.imgs = null;
  }
}
