/*
 * Connects the article activity to its layout. After the base bindings run, six views are looked
 * up by id into the activity's fields, and four buttons get click listeners that forward to its
 * OnClick. Each button is also kept in a field so that unbind can detach its listener, clear the
 * fields and then let the base class clear its own.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class ZiKao_WenZhangDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiKao_WenZhangDetailActivity target;

  private View view2131298004;

  private View view2131296541;

  private View view2131298089;

  private View view2131296598;

  public ZiKao_WenZhangDetailActivity_ViewBinding(ZiKao_WenZhangDetailActivity target) {
    // With no explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZiKao_WenZhangDetailActivity_ViewBinding(final ZiKao_WenZhangDetailActivity target,
      View source) {
    // The base class's bindings are set up before this class's own, and unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    // Here R is butterknife.R, imported above, so the title id comes from that class, while every
    // other id is qualified with the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ralvario.R.id.desc, "field 'desc'", TextView.class);
    target.ziliao_view = Utils.findRequiredView(source, com.ralvario.R.id.ziliao_view, "field 'ziliao_view'");
    target.ziliaos = Utils.findRequiredViewAsType(source, com.ralvario.R.id.ziliaos, "field 'ziliaos'", BaseRecyclerView.class);
    target.dan_view = Utils.findRequiredView(source, com.ralvario.R.id.dan_view, "field 'dan_view'");
    target.dans = Utils.findRequiredViewAsType(source, com.ralvario.R.id.dans, "field 'dans'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, com.ralvario.R.id.wx_ll, "method 'OnClick'");
    view2131298004 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.circle_ll, "method 'OnClick'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.ziliao_more, "method 'OnClick'");
    view2131298089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.dan_more, "method 'OnClick'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_WenZhangDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.ziliao_view = null;
    target.ziliaos = null;
    target.dan_view = null;
    target.dans = null;

    // The stored button references exist so that their listeners can be removed here.
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;

    // The base class is released last, reversing the order used in the constructor.
    super.unbind();
  }
}
