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
 * Fills nine view fields of the video holder from one item view and clears them all in unbind.
 */
public class ChujikuaijiShouYeFragment$HomeTagVideoHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.HomeTagVideoHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$HomeTagVideoHolder_ViewBinding(
      ChujikuaijiShouYeFragment.HomeTagVideoHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // youhui and youhui_icon are fetched as plain Views, so any view class is accepted for them.
    // The typed fields are cast, and a class mismatch throws IllegalStateException.
    target.youhui = Utils.findRequiredView(source, R.id.youhui, "field 'youhui'");
    // title and study must be WordImgTextView instances in the layout, not plain TextViews, or the
    // typed lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", WordImgTextView.class);
    target.youhui_icon = Utils.findRequiredView(source, R.id.youhui_icon, "field 'youhui_icon'");
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.HomeTagVideoHolder target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException. The nine fields are
    // then cleared so the holder keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.price = null;
    target.youhui = null;
    target.title = null;
    target.desc = null;
    target.study = null;
    target.youhui_icon = null;
    target.price_tv = null;
    target.shortcut = null;
  }
}
