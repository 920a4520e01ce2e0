/*
 * Binds the nickName view into the activity's name field and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ChangeNickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeNickNameActivity target;

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    // The window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
    super(target, source);

    this.target = target;

    // A layout without a nickName EditText makes this lookup fail while binding.
    target.name = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'name'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    super.unbind();
  }
}
