/*
 * Connects PayAddressActivity to its layout with ButterKnife. It looks up the four annotated
 * views, assigns them to the activity's fields, and routes clicks on areaname_ll and save to the
 * activity's single OnClick method. The two click views are kept in fields so unbind can detach
 * their listeners and drop every reference.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class PayAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayAddressActivity target;

  private View view2131296392;

  private View view2131297464;

  /**
   * When given only the activity, the window's decor view is the root for all lookups.
   */
  public PayAddressActivity_ViewBinding(PayAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayAddressActivity_ViewBinding(final PayAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    target.manual_areaname = Utils.findRequiredViewAsType(source, R.id.manual_areaname, "field 'manual_areaname'", EditText.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", EditText.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.areaname_ll, "method 'OnClick'");
    view2131296392 = view;
    // The debouncing listener drops a click that follows too quickly after another before it
    // reaches OnClick, which then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayAddressActivity target = this.target;
    // A second unbind throws instead of clearing again; nulling target first is what makes that
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaname = null;
    target.manual_areaname = null;
    target.contact_name = null;
    target.contact_phone = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;

    super.unbind();
  }
}
