/*
 * Binds ErrorRecordActivity's dismissible hint view on top of the base activity bindings, using
 * the window's decor view as the root when none is given. unbind clears that field and then the
 * base bindings, and throws if called twice.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ErrorRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ErrorRecordActivity target;

  public ErrorRecordActivity_ViewBinding(ErrorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorRecordActivity_ViewBinding(ErrorRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tishi = Utils.findRequiredView(source, R.id.tishi, "field 'tishi'");
  }

  @Override
  public void unbind() {
    ErrorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tishi = null;

    super.unbind();
  }
}
