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
 * Fills the study holder's six fields from one item view and clears them in unbind.
 */
public class ChujikuaijiShouYeFragment$StudyHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.StudyHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$StudyHolder_ViewBinding(
      ChujikuaijiShouYeFragment.StudyHolder target, View source) {
    this.target = target;

    // head and icon must be ImageViews, and name, title, study and btn must be TextViews. A
    // missing id or wrong class throws IllegalStateException.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.StudyHolder target = this.target;
    // target is nulled first, so a repeated unbind throws. The six fields are then cleared so the
    // holder drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.title = null;
    target.study = null;
    target.icon = null;
    target.btn = null;
  }
}
