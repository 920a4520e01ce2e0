/*
 * Binds the five views of an exam paper list row to the fields of ExaminationPaperTools.ViewHolder
 * by id, failing at construction if any of them is missing, and clears them all again in unbind.
 */
package com.ralvario.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ExaminationPaperTools$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationPaperTools.ViewHolder target;

  public ExaminationPaperTools$ViewHolder_ViewBinding(ExaminationPaperTools.ViewHolder target,
      View source) {
    this.target = target;

    // title and desc are cast to TextView; the three buttons stay plain View.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.jiexi = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi'");
    target.zuoti = Utils.findRequiredView(source, R.id.zuoti, "field 'zuoti'");
    target.chongzuo = Utils.findRequiredView(source, R.id.chongzuo, "field 'chongzuo'");
  }

  @Override
  public void unbind() {
    ExaminationPaperTools.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.jiexi = null;
    target.zuoti = null;
    target.chongzuo = null;
  }
}
