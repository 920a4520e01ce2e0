/*
 * Fills the ten view fields of a LiveHolder row from its inflated layout when constructed, and
 * sets them all back to null in unbind. The binding keeps its reference to the holder only until
 * unbind runs.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class XuanKeFragment$LiveHolder_ViewBinding implements Unbinder {
  private XuanKeFragment.LiveHolder target;

  public XuanKeFragment$LiveHolder_ViewBinding(XuanKeFragment.LiveHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description when the id is missing
    // from source. The typed lookups also throw when the found view is not of the given class,
    // while bg and state are kept as plain View.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
  }

  @Override
  public void unbind() {
    XuanKeFragment.LiveHolder target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.icon = null;
    target.time = null;
    target.title = null;
    target.hours = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
    target.price = null;
    target.state = null;
  }
}
