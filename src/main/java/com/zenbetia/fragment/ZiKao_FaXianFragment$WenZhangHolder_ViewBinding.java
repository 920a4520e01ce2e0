/*
 * Binds an article row: finds the rounded image, title, date and read-count views under the row's
 * root, assigns them to WenZhangHolder, and releases them in unbind. The title must be a
 * WordImgTextView because the holder passes its text to setHtmlFromString. Every lookup is
 * required, so a layout without any of these ids fails when the holder is created.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ZiKao_FaXianFragment$WenZhangHolder_ViewBinding implements Unbinder {
  private ZiKao_FaXianFragment.WenZhangHolder target;

  public ZiKao_FaXianFragment$WenZhangHolder_ViewBinding(ZiKao_FaXianFragment.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiKao_FaXianFragment.WenZhangHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.desc = null;
    target.read = null;
  }
}
