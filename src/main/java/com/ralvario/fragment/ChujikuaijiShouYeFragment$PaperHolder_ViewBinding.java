// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the paper holder's six fields from one item view and clears them in unbind.
 */
public class ChujikuaijiShouYeFragment$PaperHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.PaperHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$PaperHolder_ViewBinding(
      ChujikuaijiShouYeFragment.PaperHolder target, View source) {
    this.target = target;

    // title and desc are cast to TextView, and a class mismatch throws IllegalStateException.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // zuoti, jiexi, chongzuo and more are fetched as plain Views, so any view class is accepted,
    // but each id must still be present or the lookup throws.
    target.zuoti = Utils.findRequiredView(source, R.id.zuoti, "field 'zuoti'");
    target.jiexi = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi'");
    target.chongzuo = Utils.findRequiredView(source, R.id.chongzuo, "field 'chongzuo'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.PaperHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.zuoti = null;
    target.jiexi = null;
    target.chongzuo = null;
    target.more = null;
  }
}
