/*
 * Connects ZiKao_TuKuZhongXinFragment to its layout. Eight views, appBar, dati, rate, time, cuoti,
 * shoucang, biji and wenti, are only stored in fields. tab1 to tab3 are stored and also clickable.
 * Nine more views, from chengjiu to ziliao, take clicks without a field. All twelve click
 * listeners pass the tapped view to the fragment's single OnClick, which has to tell them apart by
 * id. unbind nulls the fields, removes every listener, clears the base bindings last, and may run
 * only once.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ZiKao_TuKuZhongXinFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ZiKao_TuKuZhongXinFragment target;

  /**
   * These twelve fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f09055e;

  private View view7f090560;

  private View view7f090562;

  private View view7f090105;

  private View view7f09014f;

  private View view7f090508;

  private View view7f0900c1;

  private View view7f0906b6;

  private View view7f0902a0;

  private View view7f090196;

  private View view7f09047a;

  private View view7f090722;

  public ZiKao_TuKuZhongXinFragment_ViewBinding(final ZiKao_TuKuZhongXinFragment target,
      View source) {
    // Base fields are bound first on the same target and source.
    super(target, source);

    this.target = target;

    // Each of these lookups throws if the id is missing from source or the view has another type,
    // so the layout must supply all of them.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.dati = Utils.findRequiredViewAsType(source, R.id.dati, "field 'dati'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    // Unlike every other id here, time is resolved from com.polyv.R rather than the app's R, so
    // the layout must carry a view with that id.
    target.time = Utils.findRequiredViewAsType(source, com.polyv.R.id.time, "field 'time'", TextView.class);
    target.cuoti = Utils.findRequiredViewAsType(source, R.id.cuoti, "field 'cuoti'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.biji = Utils.findRequiredViewAsType(source, R.id.biji, "field 'biji'", TextView.class);
    target.wenti = Utils.findRequiredViewAsType(source, R.id.wenti, "field 'wenti'", TextView.class);
    View view;
    // The tabs are both fields and click sources, so the looked-up view is cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'OnClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    view7f09055e = view;
    // The debouncing listener drops further clicks until its posted re-enable has run, so a quick
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'OnClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    view7f090560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'OnClick'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // chengjiu and the views after it have no field in the fragment; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.chengjiu, "method 'OnClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cuoti_view is a separate view from the cuoti text field bound above; this one receives the
    // clicks.
    view = Utils.findRequiredView(source, R.id.cuoti_view, "method 'OnClick'");
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_view, "method 'OnClick'");
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biji_view, "method 'OnClick'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenti_view, "method 'OnClick'");
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu, "method 'OnClick'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'OnClick'");
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read, "method 'OnClick'");
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last of the twelve listeners, and each of them forwards to the same OnClick.
    view = Utils.findRequiredView(source, R.id.ziliao, "method 'OnClick'");
    view7f090722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiKao_TuKuZhongXinFragment target = this.target;
    // Guards against a second unbind, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references into the layout so the view hierarchy can be dropped.
    target.appBar = null;
    target.dati = null;
    target.rate = null;
    target.time = null;
    target.cuoti = null;
    target.shoucang = null;
    target.biji = null;
    target.wenti = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;

    // Detaching each listener drops the anonymous listener that holds target before the stored
    // view is nulled.
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f090722.setOnClickListener(null);
    view7f090722 = null;

    // The base bindings are cleared only after this class has released its own.
    super.unbind();
  }
}
