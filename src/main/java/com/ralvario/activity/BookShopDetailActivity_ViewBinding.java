/*
 * Binds the detail activity's eight view fields and routes clicks on shop_cart, join and buy to
 * onViewClick. Each lookup searches the source view and casts the result, failing if the view is
 * missing. The three clickable views are kept in fields so unbind can remove their listeners.
 * unbind clears the target first, so a second call throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.ChoiceView;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class BookShopDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookShopDetailActivity target;

  private View view7f090502;

  private View view7f0902a7;

  private View view7f0900de;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public BookShopDetailActivity_ViewBinding(BookShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookShopDetailActivity_ViewBinding(final BookShopDetailActivity target, View source) {
    // The superclass binds its own views before this class binds the detail fields.
    super(target, source);

    this.target = target;

    View view;
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", WordImgTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.dicountPrice = Utils.findRequiredViewAsType(source, R.id.dicountPrice, "field 'dicountPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", ChoiceView.class);
    // The listener filters rapid repeat clicks before calling onViewClick with the clicked view,
    // whose id picks the branch.
    view = Utils.findRequiredView(source, R.id.shop_cart, "method 'onViewClick'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join, "method 'onViewClick'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClick'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookShopDetailActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectName = null;
    target.banner = null;
    target.title = null;
    target.dicountPrice = null;
    target.price = null;
    target.tablayout = null;
    target.pager = null;
    target.number = null;

    // Listeners are removed so these views stop referring to the activity.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;

    // Base-class bindings are released last, the reverse of construction.
    super.unbind();
  }
}
