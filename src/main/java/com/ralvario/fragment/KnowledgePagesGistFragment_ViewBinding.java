/*
 * Fills the tv_name and tv_point fields of a KnowledgePagesGistFragment from the source view,
 * checking each view's type. unbind sets those fields back to null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class KnowledgePagesGistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KnowledgePagesGistFragment target;

  public KnowledgePagesGistFragment_ViewBinding(KnowledgePagesGistFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with a message naming the field if the id is missing or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable, so its fields can be cleared after this.target is
    // set to null.
    KnowledgePagesGistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_point = null;

    super.unbind();
  }
}
