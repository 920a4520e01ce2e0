/*
 * Connects CommonQuestionActivity to its layout: the kefu field and five click targets. Each
 * target calls the activity's OnClick with the tapped view, and the activity branches on that
 * view's id. Each click view is kept in a field so unbind can detach its listener. All lookups are
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class CommonQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonQuestionActivity target;

  private View phoneView;

  private View onlineView;

  private View wxView;

  private View feedbackView;

  private View allView;

  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonQuestionActivity_ViewBinding(final CommonQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kefu = Utils.findRequiredView(source, R.id.kefu, "field 'kefu'");
    View view;
    view = Utils.findRequiredView(source, R.id.phone, "method 'OnClick'");
    phoneView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it. A
    // quick double tap therefore runs OnClick once, which avoids opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online, "method 'OnClick'");
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'OnClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'OnClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'OnClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonQuestionActivity target = this.target;
    // Nulling target first turns a second unbind into an exception rather than a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefu = null;

    // Listeners are removed before the views are dropped, so a late click cannot reach the
    // activity after unbinding.
    phoneView.setOnClickListener(null);
    phoneView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    allView.setOnClickListener(null);
    allView = null;

    super.unbind();
  }
}
