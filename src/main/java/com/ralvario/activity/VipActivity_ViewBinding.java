/*
 * Connects VipActivity's annotated fields to views in its layout and routes clicks on time and
 * open to VipActivity.OnClick. The constructor looks up each required view by id, casts it, stores
 * it in the target and keeps the two clickable views. unbind reverses this by nulling the fields
 * and removing listeners before delegating to the base binding, and it may run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipActivity target;

  private View timeView;

  private View openView;

  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    super(target, source);

    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.vips = Utils.findRequiredViewAsType(source, R.id.vips, "field 'vips'", BaseRecyclerView.class);
    View view;
    // time is both a field and a click source, so it is looked up once, cast for the field and
    // kept in timeView for unbind.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'OnClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.vip_desc = Utils.findRequiredView(source, R.id.vip_desc, "field 'vip_desc'");
    target.vip_line = Utils.findRequiredView(source, R.id.vip_line, "field 'vip_line'");
    target.price_ll = Utils.findRequiredView(source, R.id.price_ll, "field 'price_ll'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'OnClick'");
    target.open = view;
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind fails with IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.state = null;
    target.vips = null;
    target.time = null;
    target.vip_desc = null;
    target.vip_line = null;
    target.price_ll = null;
    target.price = null;
    target.desc = null;
    target.open = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    openView.setOnClickListener(null);
    openView = null;

    super.unbind();
  }
}
