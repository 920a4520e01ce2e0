/*
 * Binds the letter TextView of one index-bar cell to a PinYinHolder and clears it on unbind.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ZiKao_PositionActivity$PinYinHolder_ViewBinding implements Unbinder {
  private ZiKao_PositionActivity.PinYinHolder target;

  @UiThread
  public ZiKao_PositionActivity$PinYinHolder_ViewBinding(
      ZiKao_PositionActivity.PinYinHolder target, View source) {
    this.target = target;

    // Fails immediately if the cell layout has no R.id.pinyin or that view is not a TextView.
    target.pinyin = Utils.findRequiredViewAsType(source, R.id.pinyin, "field 'pinyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiKao_PositionActivity.PinYinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above relies on this reset to detect a second unbind.
    this.target = null;

    target.pinyin = null;
  }
}
