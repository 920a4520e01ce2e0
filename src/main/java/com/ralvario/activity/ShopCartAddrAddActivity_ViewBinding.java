/*
 * Binds the name, phone, addr and addrdetail views to fields of ShopCartAddrAddActivity and sends
 * clicks on addr and save to its onViewClick method. The constructor finds each required view
 * under the given root and keeps the two clickable views, so that unbind can remove their
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ShopCartAddrAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopCartAddrAddActivity target;

  private View view7f090057;

  private View view7f0904b8;

  public ShopCartAddrAddActivity_ViewBinding(ShopCartAddrAddActivity target) {
    // The views are searched for under the whole window, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartAddrAddActivity_ViewBinding(final ShopCartAddrAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    View view;
    // This one view is both the addr field and a click source, so it is found once as a plain View
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.addr, "field 'addr' and method 'onViewClick'");
    target.addr = Utils.castView(view, R.id.addr, "field 'addr'", TextView.class);
    // Kept only so unbind can detach its listener.
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addrdetail = Utils.findRequiredViewAsType(source, R.id.addrdetail, "field 'addrdetail'", EditText.class);
    // save has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClick'");
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartAddrAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the guard above.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.addr = null;
    target.addrdetail = null;

    view7f090057.setOnClickListener(null);
    view7f090057 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;

    // The base class clears its own bindings after this class has cleared its own.
    super.unbind();
  }
}
