package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

/**
 * Binds TongXinSubJectActivity's parent and child BaseRecyclerView fields on top of the base
 * activity binding, and unbind clears both before clearing the base binding.
 */
public class TongXinSubJectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TongXinSubJectActivity target;

  public TongXinSubJectActivity_ViewBinding(TongXinSubJectActivity target) {
    // With no root given, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TongXinSubJectActivity_ViewBinding(TongXinSubJectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", BaseRecyclerView.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    TongXinSubJectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.child = null;

    super.unbind();
  }
}
