/*
 * Looks up MockActivity's tab layout and pager by id, from the decor view or a given root, and
 * fails at bind time if either is missing. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class MockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MockActivity target;

  public MockActivity_ViewBinding(MockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockActivity_ViewBinding(MockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MockActivity target = this.target;
    // target doubles as the released flag, which is why it is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;

    super.unbind();
  }
}
