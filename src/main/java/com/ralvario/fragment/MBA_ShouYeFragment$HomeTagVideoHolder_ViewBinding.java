/*
 * Attaches a HomeTagVideoHolder, one course card in a tag row's nested list, to its nine child
 * views. The constructor resolves each id inside the card view and casts it to the field's
 * declared type, including RoundImageView and WordImgTextView. unbind clears target first and then
 * nulls every field, so the holder keeps no view references.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class MBA_ShouYeFragment$HomeTagVideoHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.HomeTagVideoHolder target;

  public MBA_ShouYeFragment$HomeTagVideoHolder_ViewBinding(
      MBA_ShouYeFragment.HomeTagVideoHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
    // youhui and youhui_icon are fetched as plain View without a type check; the holder only
    // changes their visibility.
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.HomeTagVideoHolder target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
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
