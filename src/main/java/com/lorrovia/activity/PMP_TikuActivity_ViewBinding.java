/*
 * Binds the views of PMP_TikuActivity to its fields and routes clicks on tiku, ziliao, weixin and
 * weixin_close to target.OnClick through debouncing listeners, after the base activity binding has
 * run. tiku_l, ziliao_l and weixin_ll are bound as plain Views. weixin_close gets only a listener,
 * so the activity cannot reach it. Each clickable view is also kept in a field of this binding.
 * unbind clears the activity's seven fields, detaches the four listeners through those saved
 * views, and finally calls super.unbind.
 */
package com.lorrovia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class PMP_TikuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PMP_TikuActivity target;

  /**
   * The four saved views exist only so unbind can remove the listeners set in the constructor.
   */
  private View tikuView;

  private View ziliaoView;

  private View weixinView;

  private View weixinCloseView;

  /**
   * The decor view root lets the lookups find any ID in the activity's window.
   */
  public PMP_TikuActivity_ViewBinding(PMP_TikuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PMP_TikuActivity_ViewBinding(final PMP_TikuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single findRequiredView feeds the typed field, the saved view and the listener. castView
    // throws if tiku is not a TextView.
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
    target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", TextView.class);
    tikuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The underline views are stored untyped because select only changes their visibility.
    target.tiku_l = Utils.findRequiredView(source, R.id.tiku_l, "field 'tiku_l'");
    view = Utils.findRequiredView(source, R.id.ziliao, "field 'ziliao' and method 'OnClick'");
    target.ziliao = Utils.castView(view, R.id.ziliao, "field 'ziliao'", TextView.class);
    ziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ziliao_l = Utils.findRequiredView(source, R.id.ziliao_l, "field 'ziliao_l'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // weixin_close has no field in the activity. OnClick still receives it and hides weixin_ll.
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    weixinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call. Removing the listeners through the saved
   * views still works after the activity's fields are nulled, and super.unbind runs last so the
   * base bindings are released after this class's own.
   */
  @Override
  public void unbind() {
    PMP_TikuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiku = null;
    target.tiku_l = null;
    target.ziliao = null;
    target.ziliao_l = null;
    target.pager = null;
    target.weixin_ll = null;
    target.weixin = null;

    tikuView.setOnClickListener(null);
    tikuView = null;
    ziliaoView.setOnClickListener(null);
    ziliaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    weixinCloseView.setOnClickListener(null);
    weixinCloseView = null;

    super.unbind();
  }
}
