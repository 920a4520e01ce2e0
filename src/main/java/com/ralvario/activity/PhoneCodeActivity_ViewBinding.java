/*
 * Binds PhoneCodeActivity's code field and PhoneSmsView to the layout and sends debounced clicks
 * on the login view to the activity's onClick. unbind clears the fields and the listener, and it
 * throws if called a second time.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.PhoneSmsView;

public class PhoneCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneCodeActivity target;

  private View view2131297031;

  public PhoneCodeActivity_ViewBinding(PhoneCodeActivity target) {
    // Uses the window's decor view as the root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCodeActivity_ViewBinding(final PhoneCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", EditText.class);
    // Throws at bind time if the send_code view is missing or is not a PhoneSmsView.
    target.send_code = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'send_code'", PhoneSmsView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCodeActivity target = this.target;
    // target is checked and nulled before anything is cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_code = null;
    target.send_code = null;

    // Only the login view has a listener, so it is the only one to detach.
    view2131297031.setOnClickListener(null);
    view2131297031 = null;

    super.unbind();
  }
}
