// Generated code from Butter Knife. Do not modify!
package com.lorrovia.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four clickable TextViews of PMP_TikuZiliaoFragment: remen, zuixin, jinghua and xinde.
 * Clicks on all four go to the fragment's one OnClick method, which has to tell them apart by view
 * id.
 */
public class PMP_TikuZiliaoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value means the bindings are
   * already released, so a second unbind throws.
   */
  private PMP_TikuZiliaoFragment target;

  /**
   * Each viewXXXX field holds the view only so that unbind can remove its click listener later.
   * The fields are named after the view's resource id as it stands.
   */
  private View view7f0a024f;

  private View view7f0a038e;

  private View view7f0a0433;

  private View view7f0a0474;

  @UiThread
  public PMP_TikuZiliaoFragment_ViewBinding(final PMP_TikuZiliaoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the layout has no
    // R.id.remen. castView throws the same exception if that view is not a TextView. Removing or
    // retyping any of these four ids therefore makes binding fail.
    view = Utils.findRequiredView(source, R.id.remen, "field 'remen' and method 'OnClick'");
    target.remen = Utils.castView(view, R.id.remen, "field 'remen'", TextView.class);
    view7f0a024f = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuixin, "field 'zuixin' and method 'OnClick'");
    target.zuixin = Utils.castView(view, R.id.zuixin, "field 'zuixin'", TextView.class);
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinghua, "field 'jinghua' and method 'OnClick'");
    target.jinghua = Utils.castView(view, R.id.jinghua, "field 'jinghua'", TextView.class);
    view7f0a0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinde, "field 'xinde' and method 'OnClick'");
    target.xinde = Utils.castView(view, R.id.xinde, "field 'xinde'", TextView.class);
    view7f0a0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PMP_TikuZiliaoFragment target = this.target;
    // Allows only one unbind per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners so the fragment keeps no view references after its view
    // is torn down.
    target.remen = null;
    target.zuixin = null;
    target.jinghua = null;
    target.xinde = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable.
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
    view7f0a0474.setOnClickListener(null);
    view7f0a0474 = null;

    // The base binding is released after this subclass has cleared its own views.
    super.unbind();
  }
}
