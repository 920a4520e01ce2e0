/*
 * Binds the views of SubJectActivity by ID with Butter Knife's helpers, writes each one into the
 * activity's package-visible fields, and clears them again on unbind. The required lookups throw
 * an exception naming the field if an ID is missing or has the wrong type, so the layout must
 * contain all five views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SubJectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubJectActivity target;

  /**
   * Without an explicit source, views are searched for in the window's whole decor view.
   */
  public SubJectActivity_ViewBinding(SubJectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubJectActivity_ViewBinding(SubJectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", BaseRecyclerView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", BaseRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SubJectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.del = null;
    target.one = null;
    target.two = null;
    target.empty = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
