/*
 * Connects VideoProductDetailsActivity's view fields to views found by id under a root, and fails
 * if any required view is missing. Clicks on enshrine, buy and kefu go to the activity's onClick
 * through debouncing listeners. The one-argument constructor uses the activity window's decor view
 * as the root. unbind reverses this: it nulls the fields, removes the three click listeners, then
 * lets the base binding release its own.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class VideoProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, so a second unbind throws.
   */
  private VideoProductDetailsActivity target;

  /**
   * The click views are kept here because unbind must remove their listeners, and kefu has no
   * field on the activity.
   */
  private View enshrineClickView;

  private View buyClickView;

  private View kefuClickView;

  public VideoProductDetailsActivity_ViewBinding(VideoProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoProductDetailsActivity_ViewBinding(final VideoProductDetailsActivity target,
      View source) {
    // The base binding runs first and binds the inherited fields against the same root.
    super(target, source);

    this.target = target;

    View view;
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // enshrine is bound as a plain View, so the activity reads and sets its selected flag without
    // a cast.
    view = Utils.findRequiredView(source, R.id.enshrine, "field 'enshrine' and method 'onClick'");
    target.enshrine = view;
    enshrineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", LineTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buy_ll = Utils.findRequiredView(source, R.id.buy_ll, "field 'buy_ll'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    // buy is found as a View to attach the listener, then cast to TextView for the field; a failed
    // cast reports the field name.
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_ll = Utils.findRequiredView(source, R.id.class_ll, "field 'class_ll'");
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", BaseRecyclerView.class);
    // kefu is wired for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoProductDetailsActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcut = null;
    target.banner = null;
    target.title = null;
    target.tablayout = null;
    target.pager = null;
    target.enshrine = null;
    target.oldPrice = null;
    target.price = null;
    target.buy_ll = null;
    target.buy = null;
    target.class_ll = null;
    target.classRecycler = null;

    enshrineClickView.setOnClickListener(null);
    enshrineClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;

    // The subclass clears its own bindings before the base binding clears the inherited ones.
    super.unbind();
  }
}
