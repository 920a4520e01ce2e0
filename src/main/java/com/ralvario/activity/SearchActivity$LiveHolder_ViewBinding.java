/*
 * Looks up the twelve views of a live-course search row inside the inflated row view and stores
 * them in the holder's matching fields, then nulls those fields again in unbind. The constructor
 * must run with the row's root view before the holder renders anything, and unbind may run only
 * once per binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SearchActivity$LiveHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SearchActivity.LiveHolder target;

  public SearchActivity$LiveHolder_ViewBinding(SearchActivity.LiveHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view is not of the requested class, so a layout missing any of these ids cannot be bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // state and price_view are only shown, hidden or given listeners, so they are fetched as plain
    // View with no type check.
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.price_view = Utils.findRequiredView(source, R.id.price_view, "field 'price_view'");
  }

  @Override
  public void unbind() {
    SearchActivity.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so a repeated call fails at the check above.
    this.target = null;

    target.icon = null;
    target.icon1 = null;
    target.time = null;
    target.title = null;
    target.hours = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
    target.price = null;
    target.state = null;
    target.state_tv = null;
    target.price_view = null;
  }
}
