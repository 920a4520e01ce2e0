/*
 * Binds the tab layout of WoDeStudyDataActivity to its field and clears it on unbind. The field is
 * set after BaseActivity_ViewBinding's constructor runs, and cleared before the base unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WoDeStudyDataActivity_ViewBinding extends BaseActivity_ViewBinding {

  private WoDeStudyDataActivity target;

  public WoDeStudyDataActivity_ViewBinding(WoDeStudyDataActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WoDeStudyDataActivity_ViewBinding(WoDeStudyDataActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
  }

  @Override
  public void unbind() {
    WoDeStudyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;

    super.unbind();
  }
}
