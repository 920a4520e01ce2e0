/*
 * Binds KaFeiDetailedActivity's money text view from its layout, using the decor view when no root
 * is given, then defers to the parent binding. unbind clears the field before the parent's and
 * throws if run twice.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class KaFeiDetailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KaFeiDetailedActivity target;

  public KaFeiDetailedActivity_ViewBinding(KaFeiDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaFeiDetailedActivity_ViewBinding(KaFeiDetailedActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no TextView with id money.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    KaFeiDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;

    super.unbind();
  }
}
