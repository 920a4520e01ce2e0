/*
 * Binds a StudyHolder row's teacher image, name, course title, last-watched line, action button
 * and type icon to the holder, then drops them all in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ShouYeFragment$StudyHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.StudyHolder target;

  public ShouYeFragment$StudyHolder_ViewBinding(ShouYeFragment.StudyHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    // btn is typed as TextView here, so the layout's R.id.btn view must be one; the holder
    // attaches its click listener to it.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.StudyHolder target = this.target;
    // Because this.target is nulled before the fields, calling unbind twice fails fast instead of
    // silently clearing nothing.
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
