/*
 * Binds a WenZhangHolder row's rounded image, title, tag label, date line and read count to the
 * holder, and clears them in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class ShouYeFragment$WenZhangHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.WenZhangHolder target;

  public ShouYeFragment$WenZhangHolder_ViewBinding(ShouYeFragment.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    // title must be the app's WordImgTextView so the holder can set HTML text on it; a plain
    // TextView under R.id.title would fail this lookup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.WenZhangHolder target = this.target;
    // A null target means the bindings were already released, so this throws rather than continue.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
