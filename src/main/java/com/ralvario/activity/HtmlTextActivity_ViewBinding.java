/*
 * Fills HtmlTextActivity's htmltext view on top of the base activity bindings. unbind clears that
 * field and then hands over to the base class.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class HtmlTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HtmlTextActivity target;

  public HtmlTextActivity_ViewBinding(HtmlTextActivity target) {
    // The one-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HtmlTextActivity_ViewBinding(HtmlTextActivity target, View source) {
    // The base bindings are made first, before this class looks up its own field.
    super(target, source);

    this.target = target;

    target.htmltext = Utils.findRequiredViewAsType(source, R.id.htmltext, "field 'htmltext'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    HtmlTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htmltext = null;

    // The base fields are cleared last. A repeated unbind throws before reaching this call.
    super.unbind();
  }
}
