/*
 * Binds the three tab views of HuoDongActivity and routes their clicks to its OnClick, after the
 * base binding has bound the shared views. Each view is stored both on the activity and in this
 * object so unbind can detach the listeners. Unbind clears the activity fields, removes the
 * listeners and calls super.unbind last.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class HuoDongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuoDongActivity target;

  private View news;

  private View res;

  private View my;

  @UiThread
  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongActivity_ViewBinding(final HuoDongActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'OnClick'");
    target.news = view;
    news = view;
    // A debouncing listener drops rapid repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res, "field 'res' and method 'OnClick'");
    target.res = view;
    res = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my, "field 'my' and method 'OnClick'");
    target.my = view;
    my = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news = null;
    target.res = null;
    target.my = null;

    news.setOnClickListener(null);
    news = null;
    res.setOnClickListener(null);
    res = null;
    my.setOnClickListener(null);
    my = null;

    super.unbind();
  }
}
