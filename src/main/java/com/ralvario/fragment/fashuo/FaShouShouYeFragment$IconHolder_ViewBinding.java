/*
 * Binds the image and caption of one shortcut icon under the banner to its holder, and nulls them
 * on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$IconHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.IconHolder target;

  public FaShouShouYeFragment$IconHolder_ViewBinding(FaShouShouYeFragment.IconHolder target,
      View source) {
    this.target = target;

    // The holder field named img is filled from the view with id item_img, so here the field name
    // and the id differ.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.IconHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.item_tv = null;
  }
}
