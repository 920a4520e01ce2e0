/*
 * Binds the seven views of a VideoHoler: an image, shortcut, title, description, two price labels
 * and a study label, all found under the holder's root view. unbind drops the same seven
 * references in the same order.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;

public class HomeNoSubjectActivity$VideoHoler_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.VideoHoler target;

  /**
   * If any of the seven ids is absent from source, or is bound to a view of a different class,
   * construction stops with IllegalStateException naming that field.
   */
  public HomeNoSubjectActivity$VideoHoler_ViewBinding(HomeNoSubjectActivity.VideoHoler target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, com.polyv.R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.VideoHoler target = this.target;
    // unbind works once; after it, target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shortcut = null;
    target.title = null;
    target.desc = null;
    target.price_tv = null;
    target.price = null;
    target.study = null;
  }
}
