/*
 * Wires DongTaiActivity's views on top of the base activity bindings. The constructor finds the
 * countdown box, the recommendation block and list, the tab bar, the two sort labels and the
 * countdown text, and routes taps on both sort labels to the activity's OnClick. unbind reverses
 * this: it clears the fields and detaches the two click listeners before handing over to the base
 * class.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class DongTaiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DongTaiActivity target;

  /**
   * Kept so that unbind can remove this label's click listener after the field on the activity has
   * been cleared.
   */
  private View remenView;

  private View zuixinView;

  public DongTaiActivity_ViewBinding(DongTaiActivity target) {
    // Without an explicit root view, views are searched in the activity window's decor view, so
    // the content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public DongTaiActivity_ViewBinding(final DongTaiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.time_view = Utils.findRequiredView(source, R.id.time_view, "field 'time_view'");
    target.recommend_view = Utils.findRequiredView(source, R.id.recommend_view, "field 'recommend_view'");
    target.recommends = Utils.findRequiredViewAsType(source, R.id.recommends, "field 'recommends'", BaseRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.remen, "field 'remen' and method 'OnClick'");
    target.remen = Utils.castView(view, R.id.remen, "field 'remen'", TextView.class);
    remenView = view;
    // The debouncing listener ignores a tap that follows too closely after another, then passes
    // the view to OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuixin, "field 'zuixin' and method 'OnClick'");
    target.zuixin = Utils.castView(view, R.id.zuixin, "field 'zuixin'", TextView.class);
    zuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    DongTaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_view = null;
    target.recommend_view = null;
    target.recommends = null;
    target.tabLayout = null;
    target.remen = null;
    target.zuixin = null;
    target.time = null;

    remenView.setOnClickListener(null);
    remenView = null;
    zuixinView.setOnClickListener(null);
    zuixinView = null;

    super.unbind();
  }
}
