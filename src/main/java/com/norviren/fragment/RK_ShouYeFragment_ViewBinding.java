/*
 * Binds RK_ShouYeFragment's views and click handling. The constructor first lets
 * BaseFragment_ViewBinding bind from the same target and source. It then stores eight typed views
 * on the fragment and routes clicks on live_more and wenzhang_more to target.OnClick. The two
 * clickable views are kept in fields so that unbind() can remove their listeners. unbind() clears
 * the fragment fields and the listeners, and finally calls the parent unbind().
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class RK_ShouYeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RK_ShouYeFragment target;

  /**
   * Held only so unbind() can detach the listener set in the constructor; the fragment has no
   * field for this view.
   */
  private View liveMoreView;

  private View wenzhangMoreView;

  public RK_ShouYeFragment_ViewBinding(final RK_ShouYeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, com.baseframework.R.id.grid, "field 'grid'", BaseRecyclerView.class);
    target.live_recycle = Utils.findRequiredViewAsType(source, R.id.live_recycle, "field 'live_recycle'", BaseRecyclerView.class);
    target.video_recycle = Utils.findRequiredViewAsType(source, R.id.video_recycle, "field 'video_recycle'", BaseRecyclerView.class);
    target.wenzhang_empty = Utils.findRequiredViewAsType(source, R.id.wenzhang_empty, "field 'wenzhang_empty'", EmptyView.class);
    target.wenzhang_recycler = Utils.findRequiredViewAsType(source, R.id.wenzhang_recycler, "field 'wenzhang_recycler'", BaseRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // The view is fetched without a type check because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.live_more, "method 'OnClick'");
    liveMoreView  = view;
    // The debouncing base drops further clicks until a posted reset runs on the main thread, so a
    // rapid double tap calls OnClick once. Both listeners call the same method, which must tell
    // the views apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenzhang_more, "method 'OnClick'");
    wenzhangMoreView  = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RK_ShouYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.time = null;
    target.grid = null;
    target.live_recycle = null;
    target.video_recycle = null;
    target.wenzhang_empty = null;
    target.wenzhang_recycler = null;
    target.banner = null;

    // Removing the listeners detaches the anonymous classes, which capture target, from the views.
    liveMoreView.setOnClickListener(null);
    liveMoreView = null;
    wenzhangMoreView.setOnClickListener(null);
    wenzhangMoreView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
