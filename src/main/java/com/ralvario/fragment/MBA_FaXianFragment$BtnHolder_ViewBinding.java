/*
 * Binds a MBA_FaXianFragment.BtnHolder to its item view by looking up the required img ImageView
 * and title TextView under source. unbind nulls both fields and clears target, so a second unbind
 * throws instead of running again.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_FaXianFragment$BtnHolder_ViewBinding implements Unbinder {
  private MBA_FaXianFragment.BtnHolder target;

  public MBA_FaXianFragment$BtnHolder_ViewBinding(MBA_FaXianFragment.BtnHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_FaXianFragment.BtnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
