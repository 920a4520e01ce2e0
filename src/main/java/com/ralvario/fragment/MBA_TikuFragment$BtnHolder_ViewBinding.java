/*
 * Looks up the student, img and title views inside a BtnHolder row's view and stores them in the
 * holder's fields, then sets those fields back to null on unbind. Each lookup is required, so a
 * layout without one of these ids fails in the constructor.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_TikuFragment$BtnHolder_ViewBinding implements Unbinder {
  private MBA_TikuFragment.BtnHolder target;

  public MBA_TikuFragment$BtnHolder_ViewBinding(MBA_TikuFragment.BtnHolder target, View source) {
    this.target = target;

    target.student = Utils.findRequiredView(source, R.id.student, "field 'student'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_TikuFragment.BtnHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student = null;
    target.img = null;
    target.title = null;
  }
}
