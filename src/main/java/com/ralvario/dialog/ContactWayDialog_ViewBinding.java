/*
 * Connects ContactWayDialog's annotated fields to views in its layout and routes clicks on the
 * five option views and the submit view into its OnClick. The constructor looks up every view and
 * fills the dialog's fields. It also keeps each clickable view in its own field so unbind can
 * later detach the listeners. unbind clears the dialog's fields and listeners and works only once
 * per instance.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ContactWayDialog_ViewBinding implements Unbinder {
  private ContactWayDialog target;

  private View allView;
  private View phoneView;
  private View weixinView;
  private View qqView;
  private View notView;
  private View submitView;

  /**
   * This binds against the dialog window's decor view, so the dialog's content view must already
   * be set when it runs.
   */
  public ContactWayDialog_ViewBinding(ContactWayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactWayDialog_ViewBinding(final ContactWayDialog target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout. The description string names
    // the field and method in that error message.
    View view;
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'OnClick'");
    target.all = view;
    allView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap is handled as one
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.all_select = Utils.findRequiredView(source, R.id.all_select, "field 'all_select'");
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'OnClick'");
    target.phone = view;
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.phone_select = Utils.findRequiredView(source, R.id.phone_select, "field 'phone_select'");
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = view;
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.weixin_select = Utils.findRequiredView(source, R.id.weixin_select, "field 'weixin_select'");
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'OnClick'");
    target.qq = view;
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.qq_select = Utils.findRequiredView(source, R.id.qq_select, "field 'qq_select'");
    view = Utils.findRequiredView(source, R.id.not, "field 'not' and method 'OnClick'");
    target.not = view;
    notView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.not_select = Utils.findRequiredView(source, R.id.not_select, "field 'not_select'");
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", TextView.class);
    // submit has no field in the dialog. It is kept only in submitView so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactWayDialog target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.all_select = null;
    target.phone = null;
    target.phone_select = null;
    target.weixin = null;
    target.weixin_select = null;
    target.qq = null;
    target.qq_select = null;
    target.not = null;
    target.not_select = null;
    target.selectTv = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listeners once bindings are cleared.
    allView.setOnClickListener(null);
    allView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    notView.setOnClickListener(null);
    notView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
