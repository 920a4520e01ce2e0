// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the holder's four fields from one item view and clears them again in unbind.
 */
public class ChujikuaijiShouYeFragment$HomeTagHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.HomeTagHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$HomeTagHolder_ViewBinding(
      ChujikuaijiShouYeFragment.HomeTagHolder target, View source) {
    this.target = target;

    // The item layout must contain all four ids with matching view classes. Any missing id or
    // wrong class throws IllegalStateException while the holder is being built.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.HomeTagHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call throws. Clearing the fields
    // lets the holder drop its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.recycler = null;
    target.more = null;
  }
}
