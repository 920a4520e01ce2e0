/*
 * Binds the article detail activity: nine display views are stored on the activity, share and
 * shoucang are stored and also clickable, and four more ids are only clickable. Every clickable
 * view gets a debounced listener that forwards to the one OnClick, so the passed view is the only
 * way to tell the six sources apart. The clickable views are kept in fields so unbind can detach
 * them. unbind nulls the activity's fields, detaches the listeners, and runs the base unbind last.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class WenZhangDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WenZhangDetailActivity target;

  private View shareClickView;

  private View shoucangClickView;

  private View dianzanLlView;

  private View wxLlView;

  private View circleLlView;

  private View ziliaoMoreView;

  public WenZhangDetailActivity_ViewBinding(WenZhangDetailActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public WenZhangDetailActivity_ViewBinding(final WenZhangDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has another type, so
    // the detail layout must contain every id bound here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // These three are stored as plain View with no cast, so any view type is accepted for them.
    target.ziliao_view = Utils.findRequiredView(source, R.id.ziliao_view, "field 'ziliao_view'");
    target.ziliaos = Utils.findRequiredViewAsType(source, R.id.ziliaos, "field 'ziliaos'", BaseRecyclerView.class);
    target.video_view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view'");
    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", BaseRecyclerView.class);
    target.live_view = Utils.findRequiredView(source, R.id.live_view, "field 'live_view'");
    target.lives = Utils.findRequiredViewAsType(source, R.id.lives, "field 'lives'", BaseRecyclerView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    View view;
    // One lookup serves both roles: the same view is cast to TextView for the field and also
    // receives the listener. The description string names both roles for the error message.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'OnClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'OnClick'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", TextView.class);
    shoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // dianzan_ll, wx_ll, circle_ll and ziliao_more are never stored on the activity; they are kept
    // only in this binding so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.dianzan_ll, "method 'OnClick'");
    dianzanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ll, "method 'OnClick'");
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ll, "method 'OnClick'");
    circleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_more, "method 'OnClick'");
    ziliaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenZhangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else makes a second unbind throw at once.
    this.target = null;

    target.title = null;
    target.desc = null;
    target.ziliao_view = null;
    target.ziliaos = null;
    target.video_view = null;
    target.videos = null;
    target.live_view = null;
    target.lives = null;
    target.dianzan = null;
    target.share = null;
    target.shoucang = null;

    // Each anonymous listener holds the final target, so clearing them breaks the views'
    // references back to the activity.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    shoucangClickView.setOnClickListener(null);
    shoucangClickView = null;
    dianzanLlView.setOnClickListener(null);
    dianzanLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    circleLlView.setOnClickListener(null);
    circleLlView = null;
    ziliaoMoreView.setOnClickListener(null);
    ziliaoMoreView = null;

    // The base unbind runs only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
