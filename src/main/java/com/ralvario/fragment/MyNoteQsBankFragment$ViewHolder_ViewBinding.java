/*
 * Binds the views of one MyNoteQsBankFragment.ViewHolder row and releases them again. The
 * constructor looks up six child views of the row's root by id and stores them in the holder's
 * fields. unbind clears them and can run only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class MyNoteQsBankFragment$ViewHolder_ViewBinding implements Unbinder {
  private MyNoteQsBankFragment.ViewHolder target;

  public MyNoteQsBankFragment$ViewHolder_ViewBinding(MyNoteQsBankFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the string names
    // the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // delete is only needed as a plain View, so no type is checked.
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.tigan = Utils.findRequiredViewAsType(source, R.id.tigan, "field 'tigan'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    MyNoteQsBankFragment.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.title = null;
    target.content = null;
    target.delete = null;
    target.tigan = null;
  }
}
