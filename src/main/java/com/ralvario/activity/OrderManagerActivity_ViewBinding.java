/*
 * Binds the activity's tab layout and view pager by ID, after the base binding has done its own
 * part. unbind undoes this in reverse: it nulls these two fields and then lets the base binding
 * clear its fields. A second unbind throws.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class OrderManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderManagerActivity target;

  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    // With no view given, the window's decor view is the root searched for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerActivity_ViewBinding(OrderManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderManagerActivity target = this.target;
    // Because the first unbind nulls target, a repeat call fails here before super.unbind can run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;

    // Called last, so this class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
