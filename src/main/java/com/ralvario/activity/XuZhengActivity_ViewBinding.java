/*
 * Binds XuZhengActivity's baoming, zhengming and jifen views both as fields and as click sources
 * routed to OnClick, plus its pager ViewPager. unbind nulls the activity fields, detaches the
 * three listeners and then lets the base binding release its own views. The base constructor runs
 * first, so inherited views are bound before these.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class XuZhengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XuZhengActivity target;

  /**
   * Own references to the three clickable views, so their listeners can still be detached after
   * unbind has nulled the matching activity fields.
   */
  private View baomingView;

  private View zhengmingView;

  private View jifenView;

  public XuZhengActivity_ViewBinding(XuZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuZhengActivity_ViewBinding(final XuZhengActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if baoming is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'OnClick'");
    target.baoming = view;
    baomingView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengming, "field 'zhengming' and method 'OnClick'");
    target.zhengming = view;
    zhengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen, "field 'jifen' and method 'OnClick'");
    target.jifen = view;
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XuZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baoming = null;
    target.zhengming = null;
    target.jifen = null;
    target.pager = null;

    baomingView.setOnClickListener(null);
    baomingView = null;
    zhengmingView.setOnClickListener(null);
    zhengmingView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;

    super.unbind();
  }
}
