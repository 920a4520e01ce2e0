/*
 * Finds five views by id in a BaseActivity's window, or in a given root, and stores them in the
 * activity's fields; unbind sets them back to null. Each lookup is optional, so a layout that
 * lacks an id leaves that field null instead of failing.
 */
package com.ralvario.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.NewSwipeRefresh;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // The search uses the window's decor view, so views anywhere in the activity's layout can be
    // found, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.baseToolBar = Utils.findOptionalViewAsType(source, R.id.basetool, "field 'baseToolBar'", BaseToolBar.class);
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.swipe_refresh = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", NewSwipeRefresh.class);
    target.empty = Utils.findOptionalViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.recycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The first unbind clears target, so calling unbind a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseToolBar = null;
    target.webView = null;
    target.swipe_refresh = null;
    target.empty = null;
    target.recycler = null;
  }
}
