/*
 * Binds ZhuanXiangGuiZeDialog's cancel field to the view with that id, and clears it on unbind.
 */
package com.ralvario.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZhuanXiangGuiZeDialog_ViewBinding implements Unbinder {
  private ZhuanXiangGuiZeDialog target;

  public ZhuanXiangGuiZeDialog_ViewBinding(ZhuanXiangGuiZeDialog target) {
    // Searches under the dialog window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanXiangGuiZeDialog_ViewBinding(ZhuanXiangGuiZeDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
  }

  @Override
  public void unbind() {
    ZhuanXiangGuiZeDialog target = this.target;
    // Calling unbind() twice throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
  }
}
