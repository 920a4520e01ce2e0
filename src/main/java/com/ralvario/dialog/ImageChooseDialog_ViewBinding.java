// Generated code from Butter Knife. Do not modify!
package com.ralvario.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ImageChooseDialog_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also marks the binding as used up.
   */
  private ImageChooseDialog target;

  /**
   * The bound views are kept so unbind can detach their listeners.
   */
  private View view7f0a0112;

  private View view7f0a0113;

  private View view7f0a0066;

  @UiThread
  public ImageChooseDialog_ViewBinding(ImageChooseDialog target) {
    // Without an explicit source, views are looked up in the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageChooseDialog_ViewBinding(final ImageChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, so a layout without any
    // of these three views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.img_camera, "method 'onClick'");
    view7f0a0112 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gallary, "method 'onClick'");
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the dialog.
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
  }
}
