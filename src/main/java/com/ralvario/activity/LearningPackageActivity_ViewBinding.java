/*
 * Connects LearningPackageActivity's annotated fields and click handler to views found under a
 * root view, and undoes this on unbind. The one-argument constructor uses the window's decor view
 * as the root, and super(target, source) runs before any field is set. Each lookup throws if the
 * id is missing or the view has another type. The buy and kefu views both go to target.onClick
 * through DebouncingOnClickListener. They are kept in fields so unbind can remove their listeners.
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

public class LearningPackageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LearningPackageActivity target;

  private View buyView;

  private View kefuView;

  public LearningPackageActivity_ViewBinding(LearningPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearningPackageActivity_ViewBinding(final LearningPackageActivity target, View source) {
    super(target, source);

    this.target = target;

    // subject_ll is kept as a plain View because only its visibility is changed.
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", WordImgTextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", LineTextView.class);
    target.others = Utils.findRequiredViewAsType(source, R.id.others, "field 'others'", BaseRecyclerView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.oldPrice2 = Utils.findRequiredViewAsType(source, R.id.oldPrice2, "field 'oldPrice2'", LineTextView.class);
    target.rc_shouchong = Utils.findRequiredViewAsType(source, R.id.rc_shouchong, "field 'rc_shouchong'", BaseRecyclerView.class);
    View view;
    // Buy and kefu share one handler, which tells them apart by view id; the debouncing listener
    // drops rapid repeat clicks.
    buyView = view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind runs only once: target is cleared before anything else, so a second call throws
    // IllegalStateException.
    LearningPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_ll = null;
    target.subjectName = null;
    target.typeName = null;
    target.banner = null;
    target.title = null;
    target.price = null;
    target.oldPrice = null;
    target.others = null;
    target.price2 = null;
    target.oldPrice2 = null;
    target.rc_shouchong = null;

    // Listeners are removed so the views no longer reach the activity through target.onClick, and
    // then the view fields are dropped; super.unbind runs last.
    buyView.setOnClickListener(null);
    buyView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;

    super.unbind();
  }
}
