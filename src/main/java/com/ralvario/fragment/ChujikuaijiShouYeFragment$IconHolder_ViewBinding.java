// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the icon holder's two fields from one item view and clears them in unbind.
 */
public class ChujikuaijiShouYeFragment$IconHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.IconHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$IconHolder_ViewBinding(
      ChujikuaijiShouYeFragment.IconHolder target, View source) {
    this.target = target;

    // The img field comes from R.id.item_img, not R.id.img. A missing id or a view that is not an
    // ImageView throws IllegalStateException.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", ImageView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.IconHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.item_tv = null;
  }
}
