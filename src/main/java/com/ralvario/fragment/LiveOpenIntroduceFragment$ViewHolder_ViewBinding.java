/*
 * Connects the teacher row holder's three views to their layout ids when a row is created, and
 * disconnects them on unbind. Each lookup is required, so a row layout lacking one of these ids
 * fails at construction rather than leaving a null field.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class LiveOpenIntroduceFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveOpenIntroduceFragment.ViewHolder target;

  public LiveOpenIntroduceFragment$ViewHolder_ViewBinding(LiveOpenIntroduceFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    LiveOpenIntroduceFragment.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.realName = null;
    target.descp = null;
  }
}
