/*
 * Binds the views of a video list item into KB_XuanKeFragment.VideoHolder with ButterKnife. The
 * constructor fills its fields from source, and unbind nulls them so the holder stops referencing
 * the item views.
 */
package com.mirevia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class KB_XuanKeFragment$VideoHolder_ViewBinding implements Unbinder {
  private KB_XuanKeFragment.VideoHolder target;

  public KB_XuanKeFragment$VideoHolder_ViewBinding(KB_XuanKeFragment.VideoHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    // shortcut and title resolve through the com.polyv and butterknife R classes, so the layout's
    // ids must be those ids.
    target.shortcut = Utils.findRequiredViewAsType(source, com.polyv.R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // youhui and youhui_icon are fetched as plain Views with no type check, so any view class is
    // accepted for them.
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    KB_XuanKeFragment.VideoHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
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
