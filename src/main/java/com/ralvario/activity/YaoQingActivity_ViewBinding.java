/*
 * Binds YaoQingActivity's img, tvTitle1 and tvTitle2 fields and sends taps on yaoqing to OnClick
 * through a debouncing listener. The yaoqing view is referenced only here, not in the activity.
 * unbind clears the activity fields, detaches the listener, then calls the base unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaoQingActivity target;

  private View yaoqingView;

  /**
   * The single-argument form searches the whole decor view of the activity's window.
   */
  public YaoQingActivity_ViewBinding(YaoQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yaoqing, "method 'OnClick'");
    yaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoQingActivity target = this.target;
    // Reading target into a local first lets its fields be cleared after this.target is nulled. A
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;

    yaoqingView.setOnClickListener(null);
    yaoqingView = null;

    super.unbind();
  }
}
