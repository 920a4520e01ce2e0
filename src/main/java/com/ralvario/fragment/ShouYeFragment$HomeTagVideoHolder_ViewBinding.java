/*
 * Binds nine views of a HomeTagVideoHolder row, the course card inside a video tag section, to the
 * holder's fields, and nulls them all in unbind. Most fields get a typed lookup; the two discount
 * markers are fetched as plain View, which suits the holder because it only toggles their
 * visibility.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ShouYeFragment$HomeTagVideoHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.HomeTagVideoHolder target;

  public ShouYeFragment$HomeTagVideoHolder_ViewBinding(ShouYeFragment.HomeTagVideoHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
    // findRequiredView skips the cast, so any view type under these ids is accepted.
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    // Copying the target locally before clearing the field lets a second unbind be detected and
    // rejected with IllegalStateException.
    ShouYeFragment.HomeTagVideoHolder target = this.target;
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
