/*
 * Binds the WeChat account screen's views to its four fields and sends clicks on save and close to
 * the activity's OnClick. unbind clears those fields, detaches both listeners, and fails if it is
 * called a second time.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WoDeGongZhongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WoDeGongZhongActivity target;

  private View saveView;
  private View closeView;

  public WoDeGongZhongActivity_ViewBinding(WoDeGongZhongActivity target) {
    // Without an explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WoDeGongZhongActivity_ViewBinding(final WoDeGongZhongActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // save and close have no field on the activity; the private references exist so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WoDeGongZhongActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.img = null;
    target.title = null;
    target.view2 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
