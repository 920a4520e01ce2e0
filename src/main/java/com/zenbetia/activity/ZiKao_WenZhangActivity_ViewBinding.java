/*
 * Binds the activity's tv_p field and sends clicks on tv_c through a debouncing listener to
 * OnClick, on top of the base activity's bindings. unbind undoes both and then runs the base
 * unbind.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_WenZhangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiKao_WenZhangActivity target;

  /**
   * Keeps the tv_c view so unbind can remove its click listener.
   */
  private View view7f0905ed;

  public ZiKao_WenZhangActivity_ViewBinding(ZiKao_WenZhangActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZiKao_WenZhangActivity_ViewBinding(ZiKao_WenZhangActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_p = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tv_p'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_c, "method 'OnClick'");
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_WenZhangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_p = null;

    // The click listener is cleared before super.unbind, and a second unbind throws at the null
    // check above.
    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;

    super.unbind();
  }
}
