/*
 * Binds PopMultistage's two wheels with ButterKnife, and sends taps on cancel and confirm to its
 * OnClick through a debouncing listener that drops a tap following another too closely. unbind
 * clears the wheels and both listeners, and throws if it runs a second time.
 */
package com.ralvario.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.wheel.WheelView;
import com.ralvario.R;

public class PopMultistage_ViewBinding implements Unbinder {
  private PopMultistage target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View cancelView;

  private View confirmView;

  public PopMultistage_ViewBinding(final PopMultistage target, View source) {
    this.target = target;

    View view;
    // The lookup uses the raw WheelView class, so the field's item type is not checked here.
    target.parentArea = Utils.findRequiredViewAsType(source, R.id.parentArea, "field 'parentArea'", WheelView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopMultistage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentArea = null;
    target.area = null;

    // Removing the listeners means the buttons no longer call into target after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
