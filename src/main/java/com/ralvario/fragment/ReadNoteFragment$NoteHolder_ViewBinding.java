/*
 * Connects a note row holder to its five views and later releases them. The constructor finds the
 * book name, avatar, user name, time and content views by id in the row's root view and stores
 * them in the holder's fields. A missing id or a wrong view class makes that lookup throw. unbind
 * may run only once, and afterwards the holder's fields are all null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;

public class ReadNoteFragment$NoteHolder_ViewBinding implements Unbinder {
  private ReadNoteFragment.NoteHolder target;

  public ReadNoteFragment$NoteHolder_ViewBinding(ReadNoteFragment.NoteHolder target, View source) {
    this.target = target;

    target.bookname = Utils.findRequiredViewAsType(source, R.id.bookname, "field 'bookname'", TextView.class);
    // The avatar must be a CircleImageView in the row layout, or the typed lookup fails.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadNoteFragment.NoteHolder target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookname = null;
    target.head = null;
    target.name = null;
    target.time = null;
    target.content = null;
  }
}
