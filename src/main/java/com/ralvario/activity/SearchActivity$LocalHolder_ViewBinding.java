/*
 * Binds the single title view of a history or hot-term row to its holder and releases it on
 * unbind.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class SearchActivity$LocalHolder_ViewBinding implements Unbinder {
  private SearchActivity.LocalHolder target;

  public SearchActivity$LocalHolder_ViewBinding(SearchActivity.LocalHolder target, View source) {
    this.target = target;

    // Throws with the field name in its message if source lacks a WordImgTextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity.LocalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
