/*
 * Butter Knife binding for WXPhoneCodeActivity. It finds phone_code, send_code and the login
 * button in the root view, throwing if one is missing or of the wrong type. Login clicks reach
 * onClick through a debouncing listener. unbind clears all three references.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.PhoneSmsView;

public class WXPhoneCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPhoneCodeActivity target;

  private View loginView;

  public WXPhoneCodeActivity_ViewBinding(WXPhoneCodeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WXPhoneCodeActivity_ViewBinding(final WXPhoneCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", EditText.class);
    target.send_code = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'send_code'", PhoneSmsView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    // Kept so unbind can remove the click listener later.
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
    WXPhoneCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_code = null;
    target.send_code = null;

    // The listener is detached before the reference is dropped, so the button no longer holds the
    // activity.
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
