// Generated code from Butter Knife. Do not modify!
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the main activity's pager, tab layout, subject text and subject container by id under a
 * source view and stores them in the activity. It also sends clicks on three views to the
 * activity's single OnClick method; unbind undoes all of this and may run only once.
 */
public class RK_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared, so a
   * second unbind throws.
   */
  private RK_MainActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can detach their listeners;
   * only the subject view is also stored in the activity.
   */
  private View view7f0a02a7;

  private View view7f0a0367;

  private View view7f0a02e8;

  @UiThread
  public RK_MainActivity_ViewBinding(RK_MainActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RK_MainActivity_ViewBinding(final RK_MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain every one of these views.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    // The subject view is both a field and a click target, so it is looked up once, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'OnClick'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'OnClick'");
    view7f0a0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RK_MainActivity target = this.target;
    // Checking and nulling target first makes a repeated unbind fail here instead of calling into
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tablayout = null;
    target.subject = null;
    target.subject_ll = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a0367.setOnClickListener(null);
    view7f0a0367 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
