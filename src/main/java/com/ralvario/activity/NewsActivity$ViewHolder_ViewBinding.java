/*
 * Binds the news item's title, time and content views, found by ID in the item view passed to the
 * constructor, into the given ViewHolder's fields. unbind nulls those fields and drops the holder
 * reference, so a second call finds no target and throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class NewsActivity$ViewHolder_ViewBinding implements Unbinder {
  private NewsActivity.ViewHolder target;

  public NewsActivity$ViewHolder_ViewBinding(NewsActivity.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.contet = Utils.findRequiredViewAsType(source, R.id.content, "field 'contet'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    NewsActivity.ViewHolder target = this.target;
    // Because the first unbind sets target to null, any later call ends up here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.contet = null;
  }
}
