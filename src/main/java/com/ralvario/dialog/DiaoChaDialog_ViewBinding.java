/*
 * Looks up the four views DiaoChaDialog uses and assigns them to its fields. The dialog attaches
 * its own click listeners in initView, so nothing is registered here. unbind clears the fields and
 * throws if the bindings were already cleared.
 */
package com.ralvario.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class DiaoChaDialog_ViewBinding implements Unbinder {
  private DiaoChaDialog target;

  public DiaoChaDialog_ViewBinding(DiaoChaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiaoChaDialog_ViewBinding(DiaoChaDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.join = Utils.findRequiredView(source, R.id.join, "field 'join'");
    target.tixing = Utils.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing_img = Utils.findRequiredView(source, R.id.tixing_img, "field 'tixing_img'");
  }

  @Override
  public void unbind() {
    DiaoChaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.join = null;
    target.tixing = null;
    target.tixing_img = null;
  }
}
