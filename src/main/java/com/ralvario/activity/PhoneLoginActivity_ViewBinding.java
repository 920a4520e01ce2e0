/*
 * Binds the phone-login screen's views to fields of its activity and sends clicks from six views
 * to the activity's single onClick handler. The two-argument constructor looks up each required
 * view under the given root, stores phone, agreement, serviceAgreement and head on the activity,
 * and keeps each clicked view in a private field so unbind can detach its listener later. unbind
 * may run only once: it clears the activity fields, removes each click listener and then lets the
 * base binding release its own views.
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

public class PhoneLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call fails.
   */
  private PhoneLoginActivity target;

  private View agreementClick;
  private View serviceAgreementClick;
  private View loginClick;
  private View passwordLoginClick;
  private View privacyClick;
  private View wxLoginClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // Agreement is both stored on the activity and clickable, so it is fetched as a plain View for
    // the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", ImageView.class);
    agreementClick = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "field 'serviceAgreement' and method 'onClick'");
    target.serviceAgreement = Utils.castView(view, R.id.serviceAgreement, "field 'serviceAgreement'", TextView.class);
    serviceAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    // Login and the views after it are bound only for clicks; their private field is the only
    // reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwrod_login, "method 'onClick'");
    passwordLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onClick'");
    wxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.phone = null;
    target.agreement = null;
    target.serviceAgreement = null;
    target.head = null;

    // Removing the listeners drops their references back to the activity.
    agreementClick.setOnClickListener(null);
    agreementClick = null;
    serviceAgreementClick.setOnClickListener(null);
    serviceAgreementClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    passwordLoginClick.setOnClickListener(null);
    passwordLoginClick = null;
    privacyClick.setOnClickListener(null);
    privacyClick = null;
    wxLoginClick.setOnClickListener(null);
    wxLoginClick = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
