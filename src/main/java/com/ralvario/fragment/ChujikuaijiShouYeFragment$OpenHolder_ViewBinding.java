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
 * Fills the holder's five fields from one item view, using the same ids and view classes as the
 * LiveHolder binding, and clears them in unbind.
 */
public class ChujikuaijiShouYeFragment$OpenHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.OpenHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$OpenHolder_ViewBinding(
      ChujikuaijiShouYeFragment.OpenHolder target, View source) {
    this.target = target;

    // Any of the five ids missing from the item layout, or present with another class, throws
    // IllegalStateException while binding.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.OpenHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.title = null;
    target.time = null;
    target.number = null;
    target.btn = null;
  }
}
