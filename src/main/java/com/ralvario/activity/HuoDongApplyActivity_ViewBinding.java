/*
 * Binds the form fields of HuoDongApplyActivity and routes the apply button's clicks to its
 * OnClick. The apply view has no field on the activity, only a private reference here so unbind
 * can remove its listener. Unbind clears the six activity fields, detaches that listener and then
 * lets the base binding clear its own views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class HuoDongApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuoDongApplyActivity target;

  private View apply;

  @UiThread
  public HuoDongApplyActivity_ViewBinding(HuoDongApplyActivity target) {
    // Lookups default to the window's decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongApplyActivity_ViewBinding(final HuoDongApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply, "method 'OnClick'");
    apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoDongApplyActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.phone = null;
    target.company = null;
    target.job = null;
    target.price = null;

    apply.setOnClickListener(null);
    apply = null;

    super.unbind();
  }
}
