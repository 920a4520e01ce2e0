/*
 * Binds a fragment's layout views to the fragment's fields and sends clicks on eight of those
 * views to the fragment's single OnClick(View) method. The constructor looks up each view by id in
 * the source view, assigns it to the target, and attaches a debounced listener that forwards the
 * clicked view. It also keeps its own reference to every clickable view so that unbind can detach
 * those listeners after the fragment's fields are nulled. unbind may be called only once per
 * binding; a second call throws.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XuanKeProductFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; it is set to null in unbind, and a null value here is how a repeated
   * unbind is detected.
   */
  private XuanKeProductFragment target;

  /**
   * The fields ending in ClickView hold the views that received listeners; they are separate from
   * the fragment's fields so unbind can still reach weixin_close, which has no field on the
   * fragment.
   */
  private View paixu1ClickView;

  private View paixu2ClickView;

  private View paixu3ClickView;

  private View liveClickView;

  private View videoClickView;

  private View xuexiClickView;

  private View weixinClickView;

  private View weixinCloseClickView;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from source,
   * and castView throws on a type mismatch, so the layout must contain every id below with the
   * expected type.
   */
  public XuanKeProductFragment_ViewBinding(final XuanKeProductFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // paixu_1 and paixu_2 are assigned as plain View with no cast, unlike paixu_3, which is cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.paixu_1, "field 'paixu_1' and method 'OnClick'");
    target.paixu_1 = view;
    paixu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paixu_2, "field 'paixu_2' and method 'OnClick'");
    target.paixu_2 = view;
    paixu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paixu_3, "field 'paixu_3' and method 'OnClick'");
    target.paixu_3 = Utils.castView(view, R.id.paixu_3, "field 'paixu_3'", TextView.class);
    paixu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
    target.live = Utils.castView(view, R.id.live, "field 'live'", ImageView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'OnClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", ImageView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuexi, "field 'xuexi' and method 'OnClick'");
    target.xuexi = Utils.castView(view, R.id.xuexi, "field 'xuexi'", ImageView.class);
    xuexiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // weixin_ll is bound for the fragment's use only; it gets no click listener.
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // weixin_close gets a click listener but is not written to any fragment field, so the fragment
    // only sees it as the argument passed to OnClick.
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    weixinCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XuanKeProductFragment target = this.target;
    // Clearing this.target right after the check makes any later call fail here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.banner = null;
    target.paixu_1 = null;
    target.paixu_2 = null;
    target.paixu_3 = null;
    target.live = null;
    target.video = null;
    target.xuexi = null;
    target.weixin_ll = null;
    target.weixin = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable after unbinding.
    paixu1ClickView.setOnClickListener(null);
    paixu1ClickView = null;
    paixu2ClickView.setOnClickListener(null);
    paixu2ClickView = null;
    paixu3ClickView.setOnClickListener(null);
    paixu3ClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    xuexiClickView.setOnClickListener(null);
    xuexiClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    weixinCloseClickView.setOnClickListener(null);
    weixinCloseClickView = null;

    // The base binding is released last, after this subclass's own fields and listeners are
    // cleared.
    super.unbind();
  }
}
