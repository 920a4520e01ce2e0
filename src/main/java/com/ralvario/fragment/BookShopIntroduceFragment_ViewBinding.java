/*
 * Binds BookShopIntroduceFragment's attribute TextView on top of the base fragment's bindings, and
 * clears it on unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class BookShopIntroduceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BookShopIntroduceFragment target;

  public BookShopIntroduceFragment_ViewBinding(BookShopIntroduceFragment target, View source) {
    // The superclass binds the inherited views first, before this class binds attribute.
    super(target, source);

    this.target = target;

    target.attribute = Utils.findRequiredViewAsType(source, R.id.attribute, "field 'attribute'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShopIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attribute = null;

    // The base bindings are released last, after this class's own field.
    super.unbind();
  }
}
