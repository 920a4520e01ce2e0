/*
 * Attaches a StudyHolder, one continue-learning card, to its six child views. The constructor
 * looks each id up inside the card and casts it, so a layout without head, name, title, study, btn
 * or icon fails at construction with the field named. unbind clears target and nulls the fields.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$StudyHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.StudyHolder target;

  public MBA_ShouYeFragment$StudyHolder_ViewBinding(MBA_ShouYeFragment.StudyHolder target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // btn is the view whose click opens the course in StudyHolder.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.StudyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.title = null;
    target.study = null;
    target.btn = null;
    target.icon = null;
  }
}
