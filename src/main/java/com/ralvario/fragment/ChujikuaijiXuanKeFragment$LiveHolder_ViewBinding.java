/*
 * Binds the views of a live-course list row to the matching fields of LiveHolder, and clears them
 * again later. The constructor looks up each view in the row by its resource id. ButterKnife's
 * Utils throws if a required view is missing, and the typed lookups also fail if the view is not
 * of the given class. Calling unbind nulls every field, so the holder no longer keeps the row's
 * views.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ChujikuaijiXuanKeFragment$LiveHolder_ViewBinding implements Unbinder {
  private ChujikuaijiXuanKeFragment.LiveHolder target;

  public ChujikuaijiXuanKeFragment$LiveHolder_ViewBinding(ChujikuaijiXuanKeFragment.LiveHolder target,
      View source) {
    this.target = target;

    // The tag field is looked up as a plain View, so no type check applies to it. Every other
    // field is cast to the class that is passed in.
    target.tag = Utils.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag_img = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tag_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ChujikuaijiXuanKeFragment.LiveHolder target = this.target;
    // The binding can be cleared only once. A second call finds target already null and throws, so
    // any code that might unbind twice must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.tag_img = null;
    target.title = null;
    target.price = null;
    target.time = null;
    target.number = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
  }
}
