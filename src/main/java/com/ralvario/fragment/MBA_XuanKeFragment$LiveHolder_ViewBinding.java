/*
 * Connects the nine view fields of the live-course row holder to views inside its item layout, and
 * later disconnects them. The constructor finds each id under the source view and stores the
 * result straight into the holder. Each lookup is cast to ImageView, TextView or ViewGroup, except
 * tag, which stays a plain View. unbind nulls the same fields so that the holder no longer keeps
 * those views.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_XuanKeFragment$LiveHolder_ViewBinding implements Unbinder {
  private MBA_XuanKeFragment.LiveHolder target;

  public MBA_XuanKeFragment$LiveHolder_ViewBinding(MBA_XuanKeFragment.LiveHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw at bind time if an id is missing from the layout. The
    // typed variant also throws if the view found has another class.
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
    MBA_XuanKeFragment.LiveHolder target = this.target;
    // A second unbind finds the reference already cleared and fails here, so each binding can be
    // released only once.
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
