/*
 * Attaches nine views of a RK_ShouYeFragment.VideoChildHolder from its source view and clears them
 * all in unbind(). Seven fields use typed lookups. youhui and youhui_icon are taken as plain View
 * with no cast, so their layout elements may be any view class.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class RK_ShouYeFragment$VideoChildHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.VideoChildHolder target;

  public RK_ShouYeFragment$VideoChildHolder_ViewBinding(RK_ShouYeFragment.VideoChildHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, com.polyv.R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // findRequiredView still throws if R.id.youhui is missing, but it skips the type check that
    // the lookups above perform.
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.VideoChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so a repeat unbind() hits the null check above and
    // throws.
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
