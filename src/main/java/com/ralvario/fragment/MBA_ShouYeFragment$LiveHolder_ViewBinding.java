/*
 * Attaches a LiveHolder to one live-course card. The constructor resolves the nine child views by
 * id within the card and checks the type of every one except tag. unbind clears target before
 * nulling the fields, so a repeated unbind throws.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$LiveHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.LiveHolder target;

  public MBA_ShouYeFragment$LiveHolder_ViewBinding(MBA_ShouYeFragment.LiveHolder target,
      View source) {
    this.target = target;

    // The holder only shows or hides tag, so a plain View lookup with no cast is enough.
    target.tag = Utils.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag_img = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tag_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The three teacher slots are bound as ViewGroup; LiveHolder expects a CircleImageView at
    // child 0 and a TextView at child 1 of each slot.
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.LiveHolder target = this.target;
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
