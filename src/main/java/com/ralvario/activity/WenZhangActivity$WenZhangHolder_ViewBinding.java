/*
 * Fills the standard article row holder from its row view: a rounded image, an HTML title and
 * three plain text views, each found by id and cast to its declared type. unbind reverses this by
 * nulling every holder field and the stored target.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.html.HtmlTextView;
import com.ralvario.R;

public class WenZhangActivity$WenZhangHolder_ViewBinding implements Unbinder {
  private WenZhangActivity.WenZhangHolder target;

  public WenZhangActivity$WenZhangHolder_ViewBinding(WenZhangActivity.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HtmlTextView.class);
    // The three text views are cast to TextView, so any TextView subclass in the layout is
    // accepted under these ids.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    WenZhangActivity.WenZhangHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here with an exception
    // rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
