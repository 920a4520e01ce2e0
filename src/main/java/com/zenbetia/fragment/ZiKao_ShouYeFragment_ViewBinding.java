/*
 * Binds ZiKao_ShouYeFragment to its layout. After the base binding, it sets the choice label and
 * the two recycler lists, datas and liveings, on the fragment. Clicks on choice, kefu and tongzhi
 * go to the fragment's OnClick through debouncing listeners. unbind clears the fields, removes the
 * three listeners and then releases the base binding.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ZiKao_ShouYeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ZiKao_ShouYeFragment target;

  private View choiceView;

  private View kefuView;

  private View tongzhiView;

  public ZiKao_ShouYeFragment_ViewBinding(ZiKao_ShouYeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // choice is both a field and a click target. It gets one required lookup, a cast for the
    // field, and the view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.choice, "field 'choice' and method 'OnClick'");
    target.choice = Utils.castView(view, R.id.choice, "field 'choice'", TextView.class);
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", BaseRecyclerView.class);
    target.liveings = Utils.findRequiredViewAsType(source, R.id.liveings, "field 'liveings'", BaseRecyclerView.class);
    // kefu and tongzhi have no fields. Their views are kept only so that unbind can detach the
    // listeners.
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
    ZiKao_ShouYeFragment target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choice = null;
    target.datas = null;
    target.liveings = null;

    choiceView.setOnClickListener(null);
    choiceView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;

    super.unbind();
  }
}
