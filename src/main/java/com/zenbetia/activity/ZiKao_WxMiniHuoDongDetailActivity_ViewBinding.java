/*
 * Binds the detail activity's group-size text and its button from a root view, sending button
 * clicks to OnClickView. The button is also kept in its own field, so unbind can detach its
 * listener after the activity's fields are cleared.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_WxMiniHuoDongDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiKao_WxMiniHuoDongDetailActivity target;

  private View view7f0800d7;

  public ZiKao_WxMiniHuoDongDetailActivity_ViewBinding(
      ZiKao_WxMiniHuoDongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiKao_WxMiniHuoDongDetailActivity_ViewBinding(
      final ZiKao_WxMiniHuoDongDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // number is only looked up and typed, and it gets no click listener.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClickView'");
    target.btn = view;
    // This reference lets unbind remove the listener after target.btn has been nulled.
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_WxMiniHuoDongDetailActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.btn = null;

    // Removing the listener drops the button's hold on the captured activity.
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;

    super.unbind();
  }
}
