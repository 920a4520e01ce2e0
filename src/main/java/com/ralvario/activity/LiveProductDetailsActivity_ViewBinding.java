/*
 * Connects LiveProductDetailsActivity's annotated fields to the views in its layout and routes
 * clicks on enshrine, buy and kefu to its onClick. The two-argument constructor looks up each view
 * by id under the given root, failing if a required one is missing. It keeps the three clickable
 * views so unbind can detach their listeners. The one-argument form uses the activity window's
 * decor view as the root. unbind may run once only: it nulls every field, removes the listeners,
 * then lets the base binding clear its own part.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class LiveProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveProductDetailsActivity target;

  /**
   * The clickable views are held here so their listeners can be removed in unbind.
   */
  private View view2131296478;

  private View view2131296695;

  private View view2131296943;

  public LiveProductDetailsActivity_ViewBinding(LiveProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveProductDetailsActivity_ViewBinding(final LiveProductDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // enshrine is bound as a plain View. Its clicks pass through a DebouncingOnClickListener,
    // which drops a click arriving right after another, so one tap does not fire two collection
    // requests.
    view = Utils.findRequiredView(source, R.id.enshrine, "field 'enshrine' and method 'onClick'");
    target.enshrine = view;
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", LineTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buy_ll = Utils.findRequiredView(source, R.id.buy_ll, "field 'buy_ll'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    // castView checks that the found buy view is a TextView before it is assigned.
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_ll = Utils.findRequiredView(source, R.id.class_ll, "field 'class_ll'");
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", BaseRecyclerView.class);
    // kefu has no field; only its click route is bound.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveProductDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcut = null;
    target.banner = null;
    target.title = null;
    target.tablayout = null;
    target.pager = null;
    target.enshrine = null;
    target.oldPrice = null;
    target.price = null;
    target.buy_ll = null;
    target.buy = null;
    target.class_ll = null;
    target.classRecycler = null;

    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    super.unbind();
  }
}
