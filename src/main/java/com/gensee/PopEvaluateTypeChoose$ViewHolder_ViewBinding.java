/*
 * Binds the title text and star row of one evaluation list item to its ViewHolder and clears both
 * on unbind.
 */
package com.gensee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PopEvaluateTypeChoose$ViewHolder_ViewBinding implements Unbinder {
  private PopEvaluateTypeChoose.ViewHolder target;

  /**
   * Both views must exist in the item layout. title's id comes from butterknife.R, starts' from
   * com.ralvario.R.
   */
  public PopEvaluateTypeChoose$ViewHolder_ViewBinding(PopEvaluateTypeChoose.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.starts = Utils.findRequiredViewAsType(source, com.ralvario.R.id.starts, "field 'starts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopEvaluateTypeChoose.ViewHolder target = this.target;
    // unbind is allowed only once; target is nulled right after the check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.starts = null;
  }
}
