/*
 * Binds the product detail activity's views to its fields and attaches click handling, then undoes
 * both in unbind. The constructor looks up each view by id under a root view, stores it in the
 * activity, and sends clicks from six views to the activity's single OnClick method. unbind can
 * run only once after construction: it clears the activity's fields, removes the listeners it
 * added and then lets the base class clear its own bindings.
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

public class WenZhangPoductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private WenZhangPoductDetailActivity target;

  /**
   * The click views are kept here so unbind can detach their listeners, including the ones that
   * have no field on the activity.
   */
  private View shareView;
  private View shoucangView;
  private View dianzanLlView;
  private View wxLlView;
  private View circleLlView;
  private View ziliaoMoreView;

  public WenZhangPoductDetailActivity_ViewBinding(WenZhangPoductDetailActivity target) {
    // With no explicit root, ids are searched for across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WenZhangPoductDetailActivity_ViewBinding(final WenZhangPoductDetailActivity target,
      View source) {
    // The base class binds its own fields first, before this class binds the activity's.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an error that names the quoted field if the id is absent or the
    // view has the wrong type, so a layout change shows up when the activity binds.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.ziliao_view = Utils.findRequiredView(source, R.id.ziliao_view, "field 'ziliao_view'");
    target.ziliaos = Utils.findRequiredViewAsType(source, R.id.ziliaos, "field 'ziliaos'", BaseRecyclerView.class);
    target.video_view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view'");
    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", BaseRecyclerView.class);
    target.live_view = Utils.findRequiredView(source, R.id.live_view, "field 'live_view'");
    target.lives = Utils.findRequiredViewAsType(source, R.id.lives, "field 'lives'", BaseRecyclerView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    // share is both a field and a click source, so the view is looked up once, cast for the field,
    // and then reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'OnClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    // All six listeners call the same OnClick, so the activity has to tell them apart by view id;
    // the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'OnClick'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", TextView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // dianzan_ll has no field on the activity; this private reference is the only one kept, for
    // unbind.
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
    WenZhangPoductDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops these views from holding the anonymous listeners, and through
    // them the activity, once the bindings are cleared.
    shareView.setOnClickListener(null);
    shareView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    dianzanLlView.setOnClickListener(null);
    dianzanLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    circleLlView.setOnClickListener(null);
    circleLlView = null;
    ziliaoMoreView.setOnClickListener(null);
    ziliaoMoreView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
