/*
 * Binds the five views of a RK_ShouYeFragment.WenZhangHolder from the source view: an image, a
 * WordImgTextView title and three TextViews. unbind() clears each of them in the same order.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class RK_ShouYeFragment$WenZhangHolder_ViewBinding implements Unbinder {
  private RK_ShouYeFragment.WenZhangHolder target;

  public RK_ShouYeFragment$WenZhangHolder_ViewBinding(RK_ShouYeFragment.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
    // Each lookup is independent; if one throws, the fields assigned before it stay set on the
    // holder.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment.WenZhangHolder target = this.target;
    // A null target means unbind() already ran; throwing here keeps the release from being
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
