/*
 * Binds PopLearningSubject's views to its fields with ButterKnife, and routes taps on close and
 * confirm to its OnClick method. Every lookup is required, so the layout must contain each of
 * these ids. unbind nulls the fields, removes both click listeners, and can run only once.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class PopLearningSubject_ViewBinding implements Unbinder {
  private PopLearningSubject target;

  /**
   * Kept so that unbind can remove the listener set on this view in the constructor.
   */
  private View closeView;

  private View confirmView;

  public PopLearningSubject_ViewBinding(final PopLearningSubject target, View source) {
    this.target = target;

    View view;
    target.learningImg = Utils.findRequiredViewAsType(source, R.id.learningImg, "field 'learningImg'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.original = Utils.findRequiredViewAsType(source, R.id.original, "field 'original'", LineTextView.class);
    target.emp = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emp'", EmptyView.class);
    // Bound as a plain View, since the field has no narrower type.
    target.learningPack_content = Utils.findRequiredView(source, R.id.learningPack_content, "field 'learningPack_content'");
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", BaseRecyclerView.class);
    target.learningPack = Utils.findRequiredViewAsType(source, R.id.learningPack, "field 'learningPack'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap on confirm does not report the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopLearningSubject target = this.target;
    // Calling unbind a second time throws here instead of failing later on the fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningImg = null;
    target.discount = null;
    target.original = null;
    target.emp = null;
    target.learningPack_content = null;
    target.subject = null;
    target.learningPack = null;

    // Removing the listeners means the views no longer call into target after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
