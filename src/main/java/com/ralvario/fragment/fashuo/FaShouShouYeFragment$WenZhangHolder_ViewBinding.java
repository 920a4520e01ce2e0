/*
 * Connects the cover, title, tag label, date and read-count views of an article card to its
 * holder, and clears them on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class FaShouShouYeFragment$WenZhangHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.WenZhangHolder target;

  public FaShouShouYeFragment$WenZhangHolder_ViewBinding(FaShouShouYeFragment.WenZhangHolder target,
      View source) {
    this.target = target;

    // The cover and title use the custom types RoundImageView and WordImgTextView, so a layout
    // with plain views under these ids would make the lookup throw.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.WenZhangHolder target = this.target;
    // Unbind is single-use: once the target is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
