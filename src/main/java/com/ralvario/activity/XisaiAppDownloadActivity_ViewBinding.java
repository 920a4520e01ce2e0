/*
 * Wires XisaiAppDownloadActivity's downloadTv tap to its OnClick method through a debouncing
 * listener, and detaches that listener on unbind before calling the base unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class XisaiAppDownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XisaiAppDownloadActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity gets no field for this view.
   */
  private View downloadTvView;

  public XisaiAppDownloadActivity_ViewBinding(XisaiAppDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XisaiAppDownloadActivity_ViewBinding(final XisaiAppDownloadActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.downloadTv, "method 'OnClick'");
    downloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and nulls the field directly rather than through a local. A repeat unbind still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    downloadTvView.setOnClickListener(null);
    downloadTvView = null;

    super.unbind();
  }
}
