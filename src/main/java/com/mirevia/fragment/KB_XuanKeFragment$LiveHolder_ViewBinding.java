/*
 * Binds the views of one live-course list item into KB_XuanKeFragment.LiveHolder with ButterKnife.
 * The constructor looks up each id under source and stores the view in the holder's fields, and
 * unbind nulls those fields again. A binding is meant to be unbound once, because a second unbind
 * throws.
 */
package com.mirevia.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class KB_XuanKeFragment$LiveHolder_ViewBinding implements Unbinder {
  private KB_XuanKeFragment.LiveHolder target;

  public KB_XuanKeFragment$LiveHolder_ViewBinding(KB_XuanKeFragment.LiveHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested class,
    // so the item layout must contain all nine ids. That includes title and time, which resolve
    // through the butterknife and com.polyv R classes.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    KB_XuanKeFragment.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.title = null;
    target.time = null;
    target.price_tv = null;
    target.price = null;
    target.number = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
  }
}
