/*
 * Connects ZiKao_TikuFragment to its layout. The constructor looks up each view in source, stores
 * it in the fragment's fields, and wires seven views to the fragment's OnClick. Of those seven,
 * kefu, tongzhi and weixin_close only take clicks and get no field. This object also keeps the
 * clickable views, so unbind can detach their listeners, then null the fragment's fields, and
 * finally clear the base bindings. unbind may run only once per instance; a second call throws.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.tools.NoScrollViewPager;

public class ZiKao_TikuFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ZiKao_TikuFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; nothing else
   * reads them.
   */
  private View view7f09010f;

  private View view7f0906b1;

  private View view7f0902af;

  private View view7f0906b2;

  private View view7f0905ba;

  private View view7f09072c;

  private View view7f09071d;

  public ZiKao_TikuFragment_ViewBinding(final ZiKao_TikuFragment target, View source) {
    // The base class binds its own fields on the same target and source before this class adds the
    // fragment's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.choice, "field 'choice' and method 'OnClick'");
    // castView checks the type and throws if the view is not a TextView.
    target.choice = Utils.castView(view, R.id.choice, "field 'choice'", TextView.class);
    view7f09010f = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posted to the main
    // thread has run, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongxin_tv, "field 'zhongxin_tv' and method 'OnClick'");
    target.zhongxin_tv = Utils.castView(view, R.id.zhongxin_tv, "field 'zhongxin_tv'", TextView.class);
    view7f09071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The lines are used only for visibility, so they stay plain Views with no cast.
    target.zhongxin_line = Utils.findRequiredView(source, R.id.zhongxin_line, "field 'zhongxin_line'");
    view = Utils.findRequiredView(source, R.id.ziliao_tv, "field 'ziliao_tv' and method 'OnClick'");
    target.ziliao_tv = Utils.castView(view, R.id.ziliao_tv, "field 'ziliao_tv'", TextView.class);
    view7f09072c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ziliao_line = Utils.findRequiredView(source, R.id.ziliao_line, "field 'ziliao_line'");
    // findRequiredViewAsType does the lookup and the type check in one call; the pager must be a
    // NoScrollViewPager.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    view7f0906b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_zhongxin = Utils.findRequiredViewAsType(source, R.id.ll_zhongxin, "field 'll_zhongxin'", LinearLayout.class);
    // The fragment has no field for kefu; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'OnClick'");
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_TikuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.choice = null;
    target.zhongxin_tv = null;
    target.zhongxin_line = null;
    target.ziliao_tv = null;
    target.ziliao_line = null;
    target.pager = null;
    target.weixin_ll = null;
    target.weixin = null;
    target.ll_zhongxin = null;

    // Removing each listener frees the anonymous listener, which holds target, from its view.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f09072c.setOnClickListener(null);
    view7f09072c = null;
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;

    // The base bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
