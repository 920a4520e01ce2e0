/*
 * Binds the present text view onto a ReadCatalogFragment after the base binding has handled the
 * inherited views. On unbind it clears present first and then hands off to the base unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ReadCatalogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReadCatalogFragment target;

  public ReadCatalogFragment_ViewBinding(ReadCatalogFragment target, View source) {
    super(target, source);
    this.target = target;

    target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.present = null;

    // Base fields are released last, after this class's own field.
    super.unbind();
  }
}
