/*
 * Binds KnowledgePagesActivity's tab layout and ViewPager to their views, using the window's decor
 * view as root when none is given. unbind nulls both fields, throws if called a second time, and
 * then defers to the parent binding.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class KnowledgePagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgePagesActivity target;

  public KnowledgePagesActivity_ViewBinding(KnowledgePagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgePagesActivity_ViewBinding(KnowledgePagesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the layout must
    // hold a BaseTabLayout and a ViewPager with these ids.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KnowledgePagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;

    super.unbind();
  }
}
