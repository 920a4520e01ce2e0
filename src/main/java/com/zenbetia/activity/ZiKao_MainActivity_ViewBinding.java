/*
 * Binds ZiKao_MainActivity's views. The constructor finds the pager and five tab layouts under the
 * source view, stores them in the activity's fields, and gives each tab a debouncing click
 * listener that forwards to OnClick. Each tab view is also kept here so unbind can detach its
 * listener after clearing the activity's fields. A second unbind throws.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ZiKao_MainActivity target;

  private View shouyeView;
  private View tikuView;
  private View xuankeView;
  private View faxianView;
  private View wodeView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set.
   */
  public ZiKao_MainActivity_ViewBinding(ZiKao_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiKao_MainActivity_ViewBinding(final ZiKao_MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is absent or the view has another type; the quoted text
    // names the binding in that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    // One lookup serves both the tab field and its click binding.
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'OnClick'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", LinearLayout.class);
    shouyeView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
    target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", LinearLayout.class);
    tikuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanke, "field 'xuanke' and method 'OnClick'");
    target.xuanke = Utils.castView(view, R.id.xuanke, "field 'xuanke'", LinearLayout.class);
    xuankeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faxian, "field 'faxian' and method 'OnClick'");
    target.faxian = Utils.castView(view, R.id.faxian, "field 'faxian'", LinearLayout.class);
    faxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'OnClick'");
    target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
    wodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields, detaches every tab listener, then lets the base class clear
   * its own bindings.
   */
  @Override
  public void unbind() {
    ZiKao_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.shouye = null;
    target.tiku = null;
    target.xuanke = null;
    target.faxian = null;
    target.wode = null;

    // Removing the listeners stops the views from calling back into an activity that is going
    // away.
    shouyeView.setOnClickListener(null);
    shouyeView = null;
    tikuView.setOnClickListener(null);
    tikuView = null;
    xuankeView.setOnClickListener(null);
    xuankeView = null;
    faxianView.setOnClickListener(null);
    faxianView = null;
    wodeView.setOnClickListener(null);
    wodeView = null;

    super.unbind();
  }
}
