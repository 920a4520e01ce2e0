/*
 * Fills an AnswerHolder's name, content, time and imgs fields from its row view by id, and clears
 * them again on unbind. Utils.findRequiredViewAsType throws when an id is missing or the view has
 * another type, so the row layout must hold all four views.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class PopQuestion$AnswerHolder_ViewBinding implements Unbinder {
  private PopQuestion.AnswerHolder target;

  public PopQuestion$AnswerHolder_ViewBinding(PopQuestion.AnswerHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WordImgTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    PopQuestion.AnswerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.time = null;
    target.imgs = null;
  }
}
