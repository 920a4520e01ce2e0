/*
 * Binds the views of HuoDongDetailActivity and routes clicks on apply, qq and phone to its single
 * OnClick, which tells them apart by view id. Text fields are looked up with a type check, with
 * title and desc as WordImgTextView. Apply is found once and cast to TextView, while qq and phone
 * stay plain Views. Each clickable view is kept in a private field here so unbind can remove its
 * listener after clearing the twelve activity fields, and the base binding is unbound last.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class HuoDongDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuoDongDetailActivity target;

  private View apply;

  private View qq;

  private View phone;

  @UiThread
  public HuoDongDetailActivity_ViewBinding(HuoDongDetailActivity target) {
    // The decor view is the root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongDetailActivity_ViewBinding(final HuoDongDetailActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", WordImgTextView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'OnClick'");
    // Found as a plain View for the listener, then cast, failing with an error naming the field if
    // it is not a TextView.
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'OnClick'");
    target.qq = view;
    qq = view;
    // Debounced like the others, so a burst of taps is not all passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'OnClick'");
    target.phone = view;
    phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoDongDetailActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.year = null;
    target.read = null;
    target.month = null;
    target.addr = null;
    target.end = null;
    target.number = null;
    target.price = null;
    target.desc = null;
    target.apply = null;
    target.qq = null;
    target.phone = null;

    apply.setOnClickListener(null);
    apply = null;
    qq.setOnClickListener(null);
    qq = null;
    phone.setOnClickListener(null);
    phone = null;

    super.unbind();
  }
}
