/*
 * Connects a bookmark row holder to the four views in its row layout and later releases them. The
 * constructor looks up the chapter, section, time and delete views by id in the row's root view
 * and stores them in the holder's fields. A missing id or a view of the wrong class makes that
 * lookup throw. unbind may run only once and leaves every field null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ReadMarkFragment$MarkHolder_ViewBinding implements Unbinder {
  private ReadMarkFragment.MarkHolder target;

  public ReadMarkFragment$MarkHolder_ViewBinding(ReadMarkFragment.MarkHolder target, View source) {
    this.target = target;

    target.zhangjie = Utils.findRequiredViewAsType(source, R.id.zhangjie, "field 'zhangjie'", TextView.class);
    target.xiaojie = Utils.findRequiredViewAsType(source, R.id.xiaojie, "field 'xiaojie'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReadMarkFragment.MarkHolder target = this.target;
    // A second unbind finds target already null from the first call and fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangjie = null;
    target.xiaojie = null;
    target.time = null;
    target.delete = null;
  }
}
