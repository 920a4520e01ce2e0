/*
 * Connects the man and woman labels of SexSelectActivity to the layout and routes taps on both to
 * its OnClick through debouncing listeners. unbind nulls both fields, removes the two listeners
 * and then calls the base unbind; a second call throws because target is cleared first.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SexSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind checks it to reject a repeat call.
   */
  private SexSelectActivity target;

  /**
   * Kept so unbind can remove the listener from the man view; the next field does the same for
   * woman.
   */
  private View view7f09030e;

  private View view7f0906cb;

  public SexSelectActivity_ViewBinding(SexSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SexSelectActivity_ViewBinding(final SexSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each label is looked up once and used as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'OnClick'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", TextView.class);
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'OnClick'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", TextView.class);
    view7f0906cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SexSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws at the check above.
    this.target = null;

    target.man = null;
    target.woman = null;

    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;

    super.unbind();
  }
}
