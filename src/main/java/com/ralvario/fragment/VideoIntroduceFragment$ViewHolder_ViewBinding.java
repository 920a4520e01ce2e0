/*
 * Binds the three views of a VideoIntroduceFragment.ViewHolder from an item view and clears them
 * again. The constructor must run first, and unbind may run only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class VideoIntroduceFragment$ViewHolder_ViewBinding implements Unbinder {
  private VideoIntroduceFragment.ViewHolder target;

  @UiThread
  public VideoIntroduceFragment$ViewHolder_ViewBinding(VideoIntroduceFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or holds another view type there; the quoted
    // string names the field in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoIntroduceFragment.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.realName = null;
    target.descp = null;
  }
}
