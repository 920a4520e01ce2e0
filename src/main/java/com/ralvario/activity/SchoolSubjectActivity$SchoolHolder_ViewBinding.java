/*
 * Binds a SchoolHolder's title text and select image from its item view when the holder is
 * created, and clears both on unbind. unbind can run only once: it nulls the stored target first,
 * so a second call throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class SchoolSubjectActivity$SchoolHolder_ViewBinding implements Unbinder {
  private SchoolSubjectActivity.SchoolHolder target;

  public SchoolSubjectActivity$SchoolHolder_ViewBinding(SchoolSubjectActivity.SchoolHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolSubjectActivity.SchoolHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.select = null;
  }
}
