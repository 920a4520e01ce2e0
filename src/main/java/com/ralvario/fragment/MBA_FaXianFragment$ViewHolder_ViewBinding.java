/*
 * Binds a MBA_FaXianFragment.ViewHolder to an item view. The constructor fills icon and img as
 * ImageViews and title and desc as TextViews from required views under source, and setContent then
 * draws into them.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_FaXianFragment$ViewHolder_ViewBinding implements Unbinder {
  private MBA_FaXianFragment.ViewHolder target;

  public MBA_FaXianFragment$ViewHolder_ViewBinding(MBA_FaXianFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_FaXianFragment.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.img = null;
    target.title = null;
    target.desc = null;
  }
}
