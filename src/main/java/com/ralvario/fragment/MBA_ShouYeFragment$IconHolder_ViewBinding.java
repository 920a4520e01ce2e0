/*
 * Attaches an IconHolder to one entrance cell and releases both of its views in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$IconHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.IconHolder target;

  public MBA_ShouYeFragment$IconHolder_ViewBinding(MBA_ShouYeFragment.IconHolder target,
      View source) {
    this.target = target;

    // The view with id item_img goes into the field named img, so the id and the field name differ
    // here; the lookup fails if that view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.IconHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.item_tv = null;
  }
}
