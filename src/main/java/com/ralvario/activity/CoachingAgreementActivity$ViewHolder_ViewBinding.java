/*
 * Binds the title TextView of CoachingAgreementActivity.ViewHolder by id, throwing if it is
 * missing or not a TextView.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class CoachingAgreementActivity$ViewHolder_ViewBinding implements Unbinder {
  private CoachingAgreementActivity.ViewHolder target;

  public CoachingAgreementActivity$ViewHolder_ViewBinding(CoachingAgreementActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  /**
   * Clears the holder's title and throws if called a second time.
   */
  @Override
  public void unbind() {
    CoachingAgreementActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
