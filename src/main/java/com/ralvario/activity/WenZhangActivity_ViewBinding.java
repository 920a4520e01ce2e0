/*
 * Binds the article list activity's own views on top of the base bindings. tv_p is stored on the
 * activity, and tv_c gets a debounced click listener that forwards to the activity's OnClick.
 * unbind clears both before calling the base unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WenZhangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WenZhangActivity target;

  private View tvCView;

  public WenZhangActivity_ViewBinding(WenZhangActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WenZhangActivity_ViewBinding(final WenZhangActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_p = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tv_p'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_c, "method 'OnClick'");
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenZhangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_p = null;

    // Removing the listener drops the anonymous class's reference to the activity held by tv_c.
    tvCView.setOnClickListener(null);
    tvCView = null;

    super.unbind();
  }
}
