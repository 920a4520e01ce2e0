/*
 * Binds PassWordLoginActivity's views to its fields and points every tappable view at its onClick,
 * then undoes both in unbind. account, password and head are only looked up. agreement and
 * serviceAgreement are looked up, stored on the activity and given a listener. login, shortcut,
 * forget, register, privacy and wx_login only get a listener. Each of the eight views with a
 * listener is kept in its own field so unbind can detach it; unbind may run once, and any later
 * call throws.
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

public class PassWordLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private PassWordLoginActivity target;

  private View view2131296353;

  private View view2131298005;

  private View view2131296745;

  private View view2131297417;

  private View view2131297541;

  private View view2131297525;

  private View view2131298552;

  private View view2131297031;

  public PassWordLoginActivity_ViewBinding(PassWordLoginActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordLoginActivity_ViewBinding(final PassWordLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    // The layout id passwrod is bound to the field password; the quoted name is what the error
    // message shows if the view is missing or is not an EditText.
    target.password = Utils.findRequiredViewAsType(source, R.id.passwrod, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    // onClick reads agreement's selected state as the consent flag, so this view needs both the
    // field and the click listener.
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", ImageView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "field 'serviceAgreement' and method 'onClick'");
    target.serviceAgreement = Utils.castView(view, R.id.serviceAgreement, "field 'serviceAgreement'", TextView.class);
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    // The activity never reads login, shortcut, forget, register, privacy or wx_login as fields,
    // so only their listeners are set and their views are kept here.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    view2131296745 = view;
    // Debounced: a second tap that arrives before the first is handled is dropped, so one double
    // tap cannot start the login flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut, "method 'onClick'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'onClick'");
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view2131298552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onClick'");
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
    PassWordLoginActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.password = null;
    target.agreement = null;
    target.serviceAgreement = null;
    target.head = null;

    // Listeners are removed before the references are dropped, so no view keeps a listener that
    // holds the unbound activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131298552.setOnClickListener(null);
    view2131298552 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;

    // The base binding is released after this class's own bindings.
    super.unbind();
  }
}
