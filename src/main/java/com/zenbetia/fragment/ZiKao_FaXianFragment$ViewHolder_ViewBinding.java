/*
 * Looks up the four views of a mini-program row under the row's root view, stores them on the
 * ViewHolder, and clears them again in unbind. Each lookup is required and typed, so a missing id
 * or a view of the wrong class fails when the holder is built, not later as a null field.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.polyv.R;

public class ZiKao_FaXianFragment$ViewHolder_ViewBinding implements Unbinder {
  private ZiKao_FaXianFragment.ViewHolder target;

  public ZiKao_FaXianFragment$ViewHolder_ViewBinding(ZiKao_FaXianFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ralvario.R.id.desc, "field 'desc'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, com.ralvario.R.id.bg, "field 'bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZiKao_FaXianFragment.ViewHolder target = this.target;
    // unbind works only once: the first call clears target, so a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.bg = null;
  }
}
