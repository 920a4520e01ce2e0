/*
 * Binds GuangGaoDialog's image and cancel views by id and clears them on unbind; the dialog
 * attaches its own click listeners in initView, so none are set here.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class GuangGaoDialog_ViewBinding implements Unbinder {
  private GuangGaoDialog target;

  public GuangGaoDialog_ViewBinding(GuangGaoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuangGaoDialog_ViewBinding(GuangGaoDialog target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
  }

  @Override
  public void unbind() {
    GuangGaoDialog target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.cancel = null;
  }
}
