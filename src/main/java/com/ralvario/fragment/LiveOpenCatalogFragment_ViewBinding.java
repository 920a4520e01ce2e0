/*
 * Binds the fragment's recommendation section and its list to LiveOpenCatalogFragment, on top of
 * the views bound by BaseFragment_ViewBinding. unbind() clears these two fields and then the base
 * bindings, and throws if the target has already been cleared.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class LiveOpenCatalogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveOpenCatalogFragment target;

  public LiveOpenCatalogFragment_ViewBinding(LiveOpenCatalogFragment target, View source) {
    // The base class binds its own views before this class binds the two views of this fragment.
    super(target, source);

    this.target = target;

    target.vip = Utils.findRequiredView(source, R.id.vip, "field 'vip'");
    target.vips = Utils.findRequiredViewAsType(source, R.id.vips, "field 'vips'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveOpenCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip = null;
    target.vips = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
