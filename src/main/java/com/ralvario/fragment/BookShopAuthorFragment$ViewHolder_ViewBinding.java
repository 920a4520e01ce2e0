/*
 * Fills in the name, head and remark fields of a BookShopAuthorFragment list row, checking that
 * each has the expected view type. unbind() clears them and may run only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class BookShopAuthorFragment$ViewHolder_ViewBinding implements Unbinder {
  private BookShopAuthorFragment.ViewHolder target;

  /**
   * source is the row's item view, so ids are resolved inside that single row.
   */
  public BookShopAuthorFragment$ViewHolder_ViewBinding(BookShopAuthorFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", WordImgTextView.class);
  }

  @Override
  public void unbind() {
    BookShopAuthorFragment.ViewHolder target = this.target;
    // Once target is nulled, any repeat unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.head = null;
    target.remark = null;
  }
}
