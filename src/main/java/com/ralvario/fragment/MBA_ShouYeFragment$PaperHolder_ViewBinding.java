/*
 * Attaches a PaperHolder, the daily-paper card, to its title, description and four action views.
 * title and desc are cast to TextView. jiexi, zuoti, chongzuo and more stay plain Views because
 * the holder only toggles their visibility and sets click listeners on them. unbind nulls all six
 * fields.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$PaperHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.PaperHolder target;

  public MBA_ShouYeFragment$PaperHolder_ViewBinding(MBA_ShouYeFragment.PaperHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.jiexi = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi'");
    target.zuoti = Utils.findRequiredView(source, R.id.zuoti, "field 'zuoti'");
    target.chongzuo = Utils.findRequiredView(source, R.id.chongzuo, "field 'chongzuo'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.PaperHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.jiexi = null;
    target.zuoti = null;
    target.chongzuo = null;
    target.more = null;
  }
}
