/*
 * Wires the views of PMP_JinQiActivity to its fields and routes clicks on vip and free to
 * target.OnClick through debouncing listeners. It first lets BaseActivity_ViewBinding bind the
 * base views. unbind reverses the work in three steps: it nulls this activity's fields, removes
 * the two click listeners, then calls super.unbind. The clickable views are also kept in fields of
 * this binding because the activity's references are cleared before the listeners are removed.
 */
package com.lorrovia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class PMP_JinQiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PMP_JinQiActivity target;

  /**
   * Holds the vip view only so unbind can detach its click listener after target.vip has already
   * been nulled.
   */
  private View vipView;

  private View freeView;

  public PMP_JinQiActivity_ViewBinding(PMP_JinQiActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PMP_JinQiActivity_ViewBinding(final PMP_JinQiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    View view;
    // One lookup serves both the field and the listener. The description names both, so a failure
    // message says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'OnClick'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", TextView.class);
    vipView = view;
    // The debouncing listener forwards a click to doClick only when no other debounced click is
    // pending, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free, "field 'free' and method 'OnClick'");
    target.free = Utils.castView(view, R.id.free, "field 'free'", TextView.class);
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", EmptyView.class);
    target.live_recycle = Utils.findRequiredViewAsType(source, R.id.live_recycle, "field 'live_recycle'", BaseRecyclerView.class);
    target.backplay = Utils.findRequiredViewAsType(source, R.id.backplay, "field 'backplay'", EmptyView.class);
    target.backplay_recycle = Utils.findRequiredViewAsType(source, R.id.backplay_recycle, "field 'backplay_recycle'", BaseRecyclerView.class);
  }

  /**
   * Order matters. Fields are cleared, then listeners are removed through the saved views, then
   * the base binding is released. Calling unbind again throws because target is already null.
   */
  @Override
  public void unbind() {
    PMP_JinQiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.vip = null;
    target.free = null;
    target.live = null;
    target.live_recycle = null;
    target.backplay = null;
    target.backplay_recycle = null;

    vipView.setOnClickListener(null);
    vipView = null;
    freeView.setOnClickListener(null);
    freeView = null;

    super.unbind();
  }
}
