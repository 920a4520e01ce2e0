/*
 * Fills the nine view fields of a VideoHodelr row from its layout by id and nulls them again in
 * unbind, so the holder's views are reachable only between the two calls.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class XuanKeFragment$VideoHodelr_ViewBinding implements Unbinder {
  private XuanKeFragment.VideoHodelr target;

  public XuanKeFragment$VideoHodelr_ViewBinding(XuanKeFragment.VideoHodelr target, View source) {
    this.target = target;

    // The typed lookups throw when an id is absent or its view has another class, so the row
    // layout must contain all nine ids. youhui and youhui_icon are kept as plain View, since only
    // their visibility is changed.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    XuanKeFragment.VideoHodelr target = this.target;
    // A null target means unbind has already run, so a repeated call fails here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.desc = null;
    target.price_tv = null;
    target.price = null;
    target.study = null;
    target.youhui = null;
    target.youhui_icon = null;
  }
}
