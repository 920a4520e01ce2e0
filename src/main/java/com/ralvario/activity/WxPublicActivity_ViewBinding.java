/*
 * Binds WxPublicActivity's title, img_ll, img, code and copy fields to views found under a root
 * view, and nulls them again on unbind. The base binding runs first in the constructor and last in
 * unbind, so it handles the inherited views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WxPublicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WxPublicActivity target;

  /**
   * Uses the decor view of the activity's window as the search root, so every bound id must be
   * inside the activity's current content.
   */
  public WxPublicActivity_ViewBinding(WxPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxPublicActivity_ViewBinding(WxPublicActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_ll = Utils.findRequiredView(source, R.id.img_ll, "field 'img_ll'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.copy = Utils.findRequiredView(source, R.id.copy, "field 'copy'");
  }

  @Override
  public void unbind() {
    WxPublicActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img_ll = null;
    target.img = null;
    target.code = null;
    target.copy = null;

    super.unbind();
  }
}
