/*
 * Looks up the views of one live-course row inside the given source view and stores them in the
 * LiveHolder's fields, then clears them on unbind so the holder no longer keeps them. All lookups
 * happen in the constructor. unbind nulls its own target first, so it works once and a second call
 * throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class WenZhangDetailActivity$LiveHolder_ViewBinding implements Unbinder {
  private WenZhangDetailActivity.LiveHolder target;

  public WenZhangDetailActivity$LiveHolder_ViewBinding(WenZhangDetailActivity.LiveHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    // sign is looked up as a plain View, so no type is checked for it.
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
  }

  @Override
  public void unbind() {
    WenZhangDetailActivity.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.head = null;
    target.title = null;
    target.sign = null;
  }
}
