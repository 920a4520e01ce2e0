// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the home fragment's views to its fields and routes eight clickable views to its OnClick
 * method; the base binding handles whatever BaseFragment itself binds.
 */
public class ChujikuaijiShouYeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChujikuaijiShouYeFragment target;

  /**
   * Each of these eight fields keeps one clickable view so that unbind can detach its listener;
   * they follow the order of the listener setup below.
   */
  private View view7f0a01f5;

  private View view7f0a02a3;

  private View view7f0a0245;

  private View view7f0a014c;

  private View view7f0a01d7;

  private View view7f0a0388;

  private View view7f0a0385;

  private View view7f0a0354;

  /**
   * Must run on the UI thread after the fragment's layout exists, since every lookup is required
   * and throws when an id is missing.
   */
  @UiThread
  public ChujikuaijiShouYeFragment_ViewBinding(final ChujikuaijiShouYeFragment target,
      View source) {
    // The base binding runs first, so the fields bound by BaseFragment are already set before this
    // class fills the fragment's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", BaseRecyclerView.class);
    target.liveings = Utils.findRequiredViewAsType(source, R.id.liveings, "field 'liveings'", BaseRecyclerView.class);
    target.papers = Utils.findRequiredViewAsType(source, R.id.papers, "field 'papers'", BaseRecyclerView.class);
    target.studys = Utils.findRequiredViewAsType(source, R.id.studys, "field 'studys'", BaseRecyclerView.class);
    // paper_tab is both a field and a click source, so the view is looked up once as a plain View,
    // stored in the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.paper_tab, "field 'paper_tab' and method 'OnClick'");
    target.paper_tab = view;
    view7f0a01f5 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same OnClick, so the fragment must tell the sources apart
        // by view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_tab, "field 'study_tab' and method 'OnClick'");
    target.study_tab = view;
    view7f0a02a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recommends = Utils.findRequiredViewAsType(source, R.id.recommends, "field 'recommends'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommend_tab, "field 'recommend_tab' and method 'OnClick'");
    target.recommend_tab = view;
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", BaseRecyclerView.class);
    target.zilioas = Utils.findRequiredViewAsType(source, R.id.zilioas, "field 'zilioas'", BaseRecyclerView.class);
    target.opens = Utils.findRequiredViewAsType(source, R.id.opens, "field 'opens'", BaseRecyclerView.class);
    target.lives = Utils.findRequiredViewAsType(source, R.id.lives, "field 'lives'", BaseRecyclerView.class);
    // These container views are bound as plain View, so the layout may use any View type for them.
    target.ziliao_view = Utils.findRequiredView(source, R.id.ziliao_view, "field 'ziliao_view'");
    target.open_view = Utils.findRequiredView(source, R.id.open_view, "field 'open_view'");
    target.live_view = Utils.findRequiredView(source, R.id.live_view, "field 'live_view'");
    target.wenzhangs = Utils.findRequiredViewAsType(source, R.id.wenzhangs, "field 'wenzhangs'", BaseRecyclerView.class);
    target.wenzhang_view = Utils.findRequiredView(source, R.id.wenzhang_view, "field 'wenzhang_view'");
    target.wenzhang_tv = Utils.findRequiredViewAsType(source, R.id.wenzhang_tv, "field 'wenzhang_tv'", TextView.class);
    target.content_view = Utils.findRequiredView(source, R.id.content_view, "field 'content_view'");
    // live_more has no field and is only a click source; it is kept just so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.live_more, "method 'OnClick'");
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_more, "method 'OnClick'");
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_more, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_change, "method 'OnClick'");
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenzhang_more, "method 'OnClick'");
    view7f0a0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: fields first, then listeners, then the base binding.
   */
  @Override
  public void unbind() {
    ChujikuaijiShouYeFragment target = this.target;
    // Calling unbind twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.icon = null;
    target.liveings = null;
    target.papers = null;
    target.studys = null;
    target.paper_tab = null;
    target.study_tab = null;
    target.recommends = null;
    target.recommend_tab = null;
    target.videos = null;
    target.zilioas = null;
    target.opens = null;
    target.lives = null;
    target.ziliao_view = null;
    target.open_view = null;
    target.live_view = null;
    target.wenzhangs = null;
    target.wenzhang_view = null;
    target.wenzhang_tv = null;
    target.content_view = null;

    // The anonymous listeners hold the fragment through the captured target, so removing them
    // stops the views from keeping the fragment reachable.
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;

    // Base fields are released last, after everything this class set.
    super.unbind();
  }
}
