/*
 * Connects a teacher row holder to its views: the constructor fills headImg, realName and descp
 * from the row's root view by ID and requires each one to exist with the expected type. unbind
 * nulls them again.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;

public class LiveIntroduceFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveIntroduceFragment.ViewHolder target;

  public LiveIntroduceFragment$ViewHolder_ViewBinding(LiveIntroduceFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveIntroduceFragment.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.realName = null;
    target.descp = null;
  }
}
