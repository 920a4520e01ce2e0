/*
 * Wires an inflated layout to a fragment. The constructor looks up each required view by id and
 * stores it in the fragment's fields. It also gives seven views a debouncing click listener that
 * forwards to the fragment's single OnClick method. Those click views are kept here so that unbind
 * can detach their listeners, clear the fragment's fields and then let the base class clear its
 * own. The constructor must run first, and unbind can succeed only once per binding.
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

public class ZiKao_XuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private ZiKao_XuanKeFragment target;

  /**
   * Kept only for unbind. kefu, tongzhi and weixin_close have no field on the fragment, so these
   * references are the only way to reach their listeners again.
   */
  private View liveTvView;
  private View videoTvView;
  private View xuexibaoTvView;
  private View weixinView;
  private View kefuView;
  private View tongzhiView;
  private View weixinCloseView;

  public ZiKao_XuanKeFragment_ViewBinding(final ZiKao_XuanKeFragment target, View source) {
    // The base class binds its own views from the same source before this class binds any.
    super(target, source);

    this.target = target;

    View view;
    // Throws at once if the id is absent from the layout; the quoted description goes into that
    // error so the failing binding can be named.
    view = Utils.findRequiredView(source, R.id.live_tv, "field 'live_tv' and method 'OnClick'");
    target.live_tv = Utils.castView(view, R.id.live_tv, "field 'live_tv'", TextView.class);
    liveTvView = view;
    // The debouncing listener drops rapid repeat clicks. Every click view hands the clicked View
    // to the same OnClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.live_line = Utils.findRequiredView(source, R.id.live_line, "field 'live_line'");
    view = Utils.findRequiredView(source, R.id.video_tv, "field 'video_tv' and method 'OnClick'");
    target.video_tv = Utils.castView(view, R.id.video_tv, "field 'video_tv'", TextView.class);
    videoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Unlike the other ids, this one comes from com.baseframework.R, so the layout must carry that
    // resource's id.
    target.video_line = Utils.findRequiredView(source, com.baseframework.R.id.video_line, "field 'video_line'");
    view = Utils.findRequiredView(source, R.id.xuexibao_tv, "field 'xuexibao_tv' and method 'OnClick'");
    target.xuexibao_tv = Utils.castView(view, R.id.xuexibao_tv, "field 'xuexibao_tv'", TextView.class);
    xuexibaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.xuexibao_line = Utils.findRequiredView(source, R.id.xuexibao_line, "field 'xuexibao_line'");
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Looks up and casts in one call, so a view of the wrong class fails here rather than at first
    // use.
    target.ll_zhibo_tab = Utils.findRequiredViewAsType(source, R.id.ll_zhibo_tab, "field 'll_zhibo_tab'", LinearLayout.class);
    target.ll_shipin_tab = Utils.findRequiredViewAsType(source, R.id.ll_shipin_tab, "field 'll_shipin_tab'", LinearLayout.class);
    target.ll_xuexi_tab = Utils.findRequiredViewAsType(source, R.id.ll_xuexi_tab, "field 'll_xuexi_tab'", LinearLayout.class);
    // Bound for clicks only, so the description names just the method and nothing is assigned to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'OnClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    tongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    weixinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_XuanKeFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding the old view tree after unbind.
    target.live_tv = null;
    target.live_line = null;
    target.video_tv = null;
    target.video_line = null;
    target.xuexibao_tv = null;
    target.xuexibao_line = null;
    target.weixin_ll = null;
    target.weixin = null;
    target.ll_zhibo_tab = null;
    target.ll_shipin_tab = null;
    target.ll_xuexi_tab = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    liveTvView.setOnClickListener(null);
    liveTvView = null;
    videoTvView.setOnClickListener(null);
    videoTvView = null;
    xuexibaoTvView.setOnClickListener(null);
    xuexibaoTvView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;
    weixinCloseView.setOnClickListener(null);
    weixinCloseView = null;

    // The base class is cleared last, after this class has released everything it bound.
    super.unbind();
  }
}
