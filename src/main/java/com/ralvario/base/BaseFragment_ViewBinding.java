/*
 * Finds four views by id under the fragment's inflated root and stores them in BaseFragment
 * fields; unbind sets them back to null. Each lookup is optional, so a missing id leaves the field
 * null. There is only the constructor that takes the root view, and BaseFragment supplies it
 * through ButterKnife.bind(this, rootView).
 */
package com.ralvario.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.NewSwipeRefresh;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.swipe_refresh = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", NewSwipeRefresh.class);
    target.empty = Utils.findOptionalViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.recycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.swipe_refresh = null;
    target.empty = null;
    target.recycler = null;
  }
}
