/*
 * Fills a PopNote.BiJiHolder's head, name, time and content fields with the matching views from
 * one note row, and clears them on unbind. Every lookup is required, so the row layout must carry
 * all four ids with the expected types. unbind works once and throws if repeated.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class PopNote$BiJiHolder_ViewBinding implements Unbinder {
  private PopNote.BiJiHolder target;

  public PopNote$BiJiHolder_ViewBinding(PopNote.BiJiHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    PopNote.BiJiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.head = null;
    target.name = null;
    target.time = null;
    target.content = null;
  }
}
