/*
 * Binds an IconHolder row's image and caption, then clears both on unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ShouYeFragment$IconHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.IconHolder target;

  public ShouYeFragment$IconHolder_ViewBinding(ShouYeFragment.IconHolder target, View source) {
    this.target = target;

    // The image field is looked up under R.id.item_img, not an id matching its name, so the row
    // layout must use that id; a missing view or wrong type throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.IconHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.item_tv = null;
  }
}
