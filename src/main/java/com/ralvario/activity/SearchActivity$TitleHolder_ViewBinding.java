/*
 * Binds the title text view of a section-header row to its holder and releases it on unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class SearchActivity$TitleHolder_ViewBinding implements Unbinder {
  private SearchActivity.TitleHolder target;

  public SearchActivity$TitleHolder_ViewBinding(SearchActivity.TitleHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled right after the check, so calling unbind twice throws.
    this.target = null;

    target.title = null;
  }
}
