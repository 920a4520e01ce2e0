/*
 * Finds the title and desc text views and the three action views jiexi, zuoti and chongzuo in a
 * PaperHolder row, and clears them on unbind. The action views are bound as plain View because
 * PaperHolder only toggles their visibility and sets click listeners on them.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_TikuFragment$PaperHolder_ViewBinding implements Unbinder {
  private MBA_TikuFragment.PaperHolder target;

  public MBA_TikuFragment$PaperHolder_ViewBinding(MBA_TikuFragment.PaperHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.jiexi = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi'");
    target.zuoti = Utils.findRequiredView(source, R.id.zuoti, "field 'zuoti'");
    target.chongzuo = Utils.findRequiredView(source, R.id.chongzuo, "field 'chongzuo'");
  }

  @Override
  public void unbind() {
    MBA_TikuFragment.PaperHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.jiexi = null;
    target.zuoti = null;
    target.chongzuo = null;
  }
}
