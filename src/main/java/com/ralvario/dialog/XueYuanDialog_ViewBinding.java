/*
 * Binds XueYuanDialog's delete, btn1, btn2 and title fields to views found by id. unbind() clears
 * those fields and can run only once.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class XueYuanDialog_ViewBinding implements Unbinder {
  private XueYuanDialog target;

  public XueYuanDialog_ViewBinding(XueYuanDialog target) {
    // With no explicit root, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XueYuanDialog_ViewBinding(XueYuanDialog target, View source) {
    this.target = target;

    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.btn1 = Utils.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    XueYuanDialog target = this.target;
    // A second unbind() call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.btn1 = null;
    target.btn2 = null;
    target.title = null;
  }
}
