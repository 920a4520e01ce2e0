/*
 * Connects a RK_ShouYeFragment.GirdViewHolder to its item layout: the constructor fills img and
 * item_tv from the source view, and unbind() drops both references so the holder no longer keeps
 * those views.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class RK_ShouYeFragment$GirdViewHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.GirdViewHolder target;

  public RK_ShouYeFragment$GirdViewHolder_ViewBinding(RK_ShouYeFragment.GirdViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.GirdViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.item_tv = null;
  }
}
