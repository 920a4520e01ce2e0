/*
 * Binds RegisterActivity's input fields, SMS view, agreement icon, agreement link and logo by id.
 * Taps on four views (the agreement icon, the agreement link, register and privacy) go to the
 * single onClick, which branches on view id, and each tap passes through a debouncing listener.
 * The four clickable views are kept in fields here so unbind can detach their listeners; this
 * includes register and privacy, which the activity has no field for. unbind may run once and ends
 * with the base unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.PhoneSmsView;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * References to click targets, held only so their listeners can be cleared in unbind.
   */
  private View agreement;

  private View serviceAgreement;

  private View register;

  private View privacy;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", EditText.class);
    target.passwrod = Utils.findRequiredViewAsType(source, R.id.passwrod, "field 'passwrod'", EditText.class);
    target.send_code = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'send_code'", PhoneSmsView.class);
    // Views that are both fields and click targets are looked up once, cast to the field type and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", ImageView.class);
    agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "field 'serviceAgreement' and method 'onClick'");
    target.serviceAgreement = Utils.castView(view, R.id.serviceAgreement, "field 'serviceAgreement'", TextView.class);
    serviceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    // register and privacy are only click targets, so they need no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The first unbind sets target to null, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.phone_code = null;
    target.passwrod = null;
    target.send_code = null;
    target.agreement = null;
    target.serviceAgreement = null;
    target.head = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity.
    agreement.setOnClickListener(null);
    agreement = null;
    serviceAgreement.setOnClickListener(null);
    serviceAgreement = null;
    register.setOnClickListener(null);
    register = null;
    privacy.setOnClickListener(null);
    privacy = null;

    super.unbind();
  }
}
