/*
 * Looks up the five views of a MyOfflineFragment.ChildHolder row by id in the row's root,
 * including the swipe layout and its button, and stores them on the holder. unbind nulls them all
 * and can run only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.ralvario.R;

public class MyOfflineFragment$ChildHolder_ViewBinding implements Unbinder {
  private MyOfflineFragment.ChildHolder target;

  public MyOfflineFragment$ChildHolder_ViewBinding(MyOfflineFragment.ChildHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws during construction and names the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.swipeBtn = Utils.findRequiredViewAsType(source, R.id.swipeBtn, "field 'swipeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOfflineFragment.ChildHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.size = null;
    target.status = null;
    target.swipeLayout = null;
    target.swipeBtn = null;
  }
}
