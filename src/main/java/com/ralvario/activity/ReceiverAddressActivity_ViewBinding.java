/*
 * Binds ReceiverAddressActivity's region label and its three edit fields by id, and sends taps on
 * the region row to the activity's OnClick through a debouncing listener. The region row is held
 * here rather than on the activity, so that unbind can detach its listener. unbind may run once:
 * it clears the fields, removes the listener and then calls the base unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ReceiverAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiverAddressActivity target;

  /**
   * Kept only so unbind can remove its click listener, since the activity has no field for this
   * view.
   */
  private View areaname_ll;

  public ReceiverAddressActivity_ViewBinding(ReceiverAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverAddressActivity_ViewBinding(final ReceiverAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    target.manual_areaname = Utils.findRequiredViewAsType(source, R.id.manual_areaname, "field 'manual_areaname'", EditText.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", EditText.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", EditText.class);
    // The description text is used in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.areaname_ll, "method 'OnClick'");
    areaname_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverAddressActivity target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaname = null;
    target.manual_areaname = null;
    target.contact_name = null;
    target.contact_phone = null;

    areaname_ll.setOnClickListener(null);
    areaname_ll = null;

    super.unbind();
  }
}
