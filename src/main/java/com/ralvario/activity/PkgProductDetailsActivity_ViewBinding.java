/*
 * Binds the package detail screen's header, price, list and section views to the activity's fields
 * and sends clicks on the buy and customer-service views to its onClick. The constructor looks up
 * every view under the root and fails if any is missing. unbind undoes this only once: it clears
 * those fields and listeners, then lets the base binding release its own views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class PkgProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PkgProductDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; these views are not stored on the
   * activity.
   */
  private View buyClick;
  private View kefuClick;

  /**
   * Looks views up under the window's decor view, so the content layout must already be in place.
   */
  public PkgProductDetailsActivity_ViewBinding(PkgProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkgProductDetailsActivity_ViewBinding(final PkgProductDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", LineTextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.oldPrice2 = Utils.findRequiredViewAsType(source, R.id.oldPrice2, "field 'oldPrice2'", LineTextView.class);
    target.rc_shouchong = Utils.findRequiredViewAsType(source, R.id.rc_shouchong, "field 'rc_shouchong'", BaseRecyclerView.class);
    // These three are sections whose visibility is toggled, so they are bound as plain Views with
    // no type cast.
    target.buy_ll = Utils.findRequiredView(source, R.id.buy_ll, "field 'buy_ll'");
    target.ll_shouchong = Utils.findRequiredView(source, R.id.ll_shouchong, "field 'll_shouchong'");
    target.class_ll = Utils.findRequiredView(source, R.id.class_ll, "field 'class_ll'");
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    buyClick = view;
    // Debounced, so a rapid second tap on buy or support is dropped instead of starting a second
    // purchase call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PkgProductDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.shortcut = null;
    target.banner = null;
    target.title = null;
    target.price = null;
    target.oldPrice = null;
    target.price2 = null;
    target.oldPrice2 = null;
    target.rc_shouchong = null;
    target.buy_ll = null;
    target.ll_shouchong = null;
    target.class_ll = null;
    target.classRecycler = null;

    // Detaching the listeners drops their references back to the activity.
    buyClick.setOnClickListener(null);
    buyClick = null;
    kefuClick.setOnClickListener(null);
    kefuClick = null;

    super.unbind();
  }
}
