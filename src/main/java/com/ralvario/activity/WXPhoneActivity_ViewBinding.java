/*
 * Binds WXPhoneActivity's phone and head fields and sends clicks on the login button to onClick.
 * The login view is kept only so unbind can remove its listener. unbind clears the fields and then
 * calls the base unbind, and it throws if run twice.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WXPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPhoneActivity target;

  private View loginView;

  public WXPhoneActivity_ViewBinding(WXPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPhoneActivity_ViewBinding(final WXPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    View view;
    // login has no field in the activity, so this binding is the only holder of the view.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.head = null;

    // Removing the listener drops the reference from the button to the activity.
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
