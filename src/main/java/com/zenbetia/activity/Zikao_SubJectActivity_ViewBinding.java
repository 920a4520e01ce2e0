/*
 * Binds the activity's two BaseRecyclerView lists and routes clicks on the search view to OnClick,
 * on top of the base activity binding, which does its work first in the constructor and last in
 * unbind(). The search view is kept in a field so unbind() can detach its listener.
 */
package com.zenbetia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class Zikao_SubJectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Zikao_SubJectActivity target;

  private View view7f0904d9;

  public Zikao_SubJectActivity_ViewBinding(Zikao_SubJectActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Zikao_SubJectActivity_ViewBinding(Zikao_SubJectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", BaseRecyclerView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", BaseRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
    view7f0904d9 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Zikao_SubJectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;

    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;

    super.unbind();
  }
}
