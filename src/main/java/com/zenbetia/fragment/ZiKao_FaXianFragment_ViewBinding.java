/*
 * Connects ZiKao_FaXianFragment to its layout. After the base binding runs, it stores the app bar,
 * city label, tab layout and article list on the fragment, and sends clicks on city, kefu and
 * tongzhi to the fragment's OnClick. unbind reverses this: it nulls the fields, detaches the three
 * click listeners, then releases the base binding.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.recycle.BaseRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ZiKao_FaXianFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ZiKao_FaXianFragment target;

  private View cityView;

  private View kefuView;

  private View tongzhiView;

  public ZiKao_FaXianFragment_ViewBinding(ZiKao_FaXianFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    View view;
    // city is both a field and a click target. It is looked up once, cast for the field, and kept
    // in cityView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'OnClick'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    // The debouncing listener forwards to OnClick but drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.wenzhangs = Utils.findRequiredViewAsType(source, R.id.wenzhangs, "field 'wenzhangs'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "method 'OnClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    tongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_FaXianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.city = null;
    target.tablayout = null;
    target.wenzhangs = null;

    // The listeners are removed through the stored views, which are the only references this
    // binding keeps to them. super.unbind runs last.
    cityView.setOnClickListener(null);
    cityView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;

    super.unbind();
  }
}
