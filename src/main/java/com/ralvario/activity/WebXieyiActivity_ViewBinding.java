/*
 * Butter Knife binding that finds the BaseWebView2 under webView2 and assigns it to
 * WebXieyiActivity.webView, throwing if it is missing or of the wrong type. unbind clears that
 * field.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.base.BaseWebView2;

public class WebXieyiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebXieyiActivity target;

  public WebXieyiActivity_ViewBinding(WebXieyiActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebXieyiActivity_ViewBinding(WebXieyiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView'", BaseWebView2.class);
  }

  @Override
  public void unbind() {
    WebXieyiActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
