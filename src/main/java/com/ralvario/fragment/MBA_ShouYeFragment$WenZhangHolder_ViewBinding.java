/*
 * Attaches a WenZhangHolder, one article row, to its image, title, tag, date and read-count views.
 * img and title use the custom RoundImageView and WordImgTextView types, so the lookup fails if
 * the layout puts other views under those ids. unbind clears target first, which makes any later
 * call throw, and then nulls the five fields.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class MBA_ShouYeFragment$WenZhangHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.WenZhangHolder target;

  public MBA_ShouYeFragment$WenZhangHolder_ViewBinding(MBA_ShouYeFragment.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    // state holds the tag name, and the holder hides it when that name is empty.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.WenZhangHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
