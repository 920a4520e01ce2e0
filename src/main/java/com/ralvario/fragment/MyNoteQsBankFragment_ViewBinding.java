/*
 * Binds the tablayout view of MyNoteQsBankFragment after the base class binds its own views. On
 * unbind it clears that field before handing over to the base unbind.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class MyNoteQsBankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyNoteQsBankFragment target;

  public MyNoteQsBankFragment_ViewBinding(MyNoteQsBankFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
  }

  @Override
  public void unbind() {
    MyNoteQsBankFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;

    super.unbind();
  }
}
