/*
 * Binds the WenZhangHolder's image, its WordImgTextView title and three text labels (state, desc,
 * read) under the holder's root view. The fields stay set until unbind clears them and detaches
 * this binding from the holder.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.RoundImageView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HomeNoSubjectActivity$WenZhangHolder_ViewBinding implements Unbinder {
  private HomeNoSubjectActivity.WenZhangHolder target;

  /**
   * All five ids are required: a missing view or a view of the wrong class aborts binding with
   * IllegalStateException.
   */
  public HomeNoSubjectActivity$WenZhangHolder_ViewBinding(HomeNoSubjectActivity.WenZhangHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", WordImgTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity.WenZhangHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw.
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.desc = null;
    target.read = null;
  }
}
