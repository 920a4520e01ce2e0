// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the five row views of a WenZhangHolder from the row's root view and clears them again; the
 * holder's view fields are filled only through this binding.
 */
public class ChujikuaijiShouYeFragment$WenZhangHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; unbind sets it to null, which is how a second unbind is detected.
   */
  private ChujikuaijiShouYeFragment.WenZhangHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$WenZhangHolder_ViewBinding(
      ChujikuaijiShouYeFragment.WenZhangHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another type, so the row layout must contain all five ids with these
    // types.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.WenZhangHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.img = null;
    target.title = null;
    target.desc = null;
    target.read = null;
    target.state = null;
  }
}
