/*
 * Attaches an OpenHolder, one open-class card, to its nine child views. Each id is looked up
 * inside the card view. ing stays a plain View and the rest are cast to their declared types, so a
 * missing id or a wrong type throws and names the field. unbind releases them all, and it can run
 * only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$OpenHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.OpenHolder target;

  public MBA_ShouYeFragment$OpenHolder_ViewBinding(MBA_ShouYeFragment.OpenHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ing = Utils.findRequiredView(source, R.id.ing, "field 'ing'");
    target.go_img = Utils.findRequiredViewAsType(source, R.id.go_img, "field 'go_img'", ImageView.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The teacher slots are ViewGroups whose children OpenHolder reads by index: a CircleImageView
    // at 0 and a TextView at 1.
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.OpenHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.ing = null;
    target.go_img = null;
    target.wait = null;
    target.number = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
  }
}
