/*
 * Binds the views of PMP_MainActivity and sends clicks on subject, tongzhi and xiaoxi to
 * target.OnClick, which sorts them by view ID. The base activity binding runs first through super.
 * tongzhi and xiaoxi get only a listener, not a field, so this binding keeps the only reference to
 * them. unbind clears the fields, detaches all three listeners, then releases the base binding.
 */
package com.lorrovia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class PMP_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PMP_MainActivity target;

  /**
   * Saved clickable views. unbind needs them to remove listeners, and for tongzhi and xiaoxi the
   * activity has no field to reach them.
   */
  private View subjectView;

  private View tongzhiView;

  private View xiaoxiView;

  public PMP_MainActivity_ViewBinding(PMP_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PMP_MainActivity_ViewBinding(final PMP_MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Bound as a plain View with no cast, so any view type under this ID is accepted.
    target.subject_view = Utils.findRequiredView(source, R.id.subject_view, "field 'subject_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'OnClick'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    // The description says only "method": the view exists for its click handler and nothing is
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    tongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'OnClick'");
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears only the five activity fields. The three click views are reached through this binding's
   * own fields, so the listeners can still be removed after the activity's references are gone.
   */
  @Override
  public void unbind() {
    PMP_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_view = null;
    target.subject = null;
    target.time = null;
    target.pager = null;
    target.tablayout = null;

    subjectView.setOnClickListener(null);
    subjectView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;

    super.unbind();
  }
}
