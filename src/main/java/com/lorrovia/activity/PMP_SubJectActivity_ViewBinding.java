/*
 * Binds the views of PMP_SubJectActivity and routes clicks on pmp, acp, npdp and go to
 * target.OnClick. It runs the base activity binding first. pmp, acp and npdp are stored as plain
 * Views, select is stored as a WordImgTextView with no click handler, and go gets only a listener.
 * unbind reverses all of this and ends with super.unbind.
 */
package com.lorrovia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class PMP_SubJectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PMP_SubJectActivity target;

  /**
   * These four View fields keep each clickable view so unbind can detach its listener.
   */
  private View pmpView;

  private View acpView;

  private View npdpView;

  private View goView;

  public PMP_SubJectActivity_ViewBinding(PMP_SubJectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PMP_SubJectActivity_ViewBinding(final PMP_SubJectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pmp, "field 'pmp' and method 'OnClick'");
    // Assigned without a type cast, so the activity field receives whatever view carries this ID.
    target.pmp = view;
    pmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acp, "field 'acp' and method 'OnClick'");
    target.acp = view;
    acpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.npdp, "field 'npdp' and method 'OnClick'");
    target.npdp = view;
    npdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Typed lookup: it throws if the view under R.id.select is not a WordImgTextView.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", WordImgTextView.class);
    // go has no activity field, so goView is the only reference that lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.go, "method 'OnClick'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Clearing the four fields before detaching
   * listeners works because all four listeners are reached through this binding's own saved views.
   */
  @Override
  public void unbind() {
    PMP_SubJectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pmp = null;
    target.acp = null;
    target.npdp = null;
    target.select = null;

    pmpView.setOnClickListener(null);
    pmpView = null;
    acpView.setOnClickListener(null);
    acpView = null;
    npdpView.setOnClickListener(null);
    npdpView = null;
    goView.setOnClickListener(null);
    goView = null;

    super.unbind();
  }
}
