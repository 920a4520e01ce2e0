/*
 * Connects an article row's five views to a DongTaiActivity.ViewHolder: the rounded image, the
 * rich title, the tag label, the time text and the read count. Each is looked up by id in the row
 * view passed to the constructor. unbind nulls those fields and the stored target, so the holder
 * must not be used for display afterwards, and a second unbind throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class DongTaiActivity$ViewHolder_ViewBinding implements Unbinder {
  private DongTaiActivity.ViewHolder target;

  public DongTaiActivity$ViewHolder_ViewBinding(DongTaiActivity.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    DongTaiActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
