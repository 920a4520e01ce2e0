/*
 * Binds search_title into the activity and routes clicks on the search view to OnClick, keeping
 * that view so unbind can remove its listener. unbind clears the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ChapterPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChapterPracticeActivity target;

  private View view7f0904d9;

  public ChapterPracticeActivity_ViewBinding(ChapterPracticeActivity target) {
    // Lookups use the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterPracticeActivity_ViewBinding(final ChapterPracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
    // Stored in view7f0904d9 so unbind can reach it after construction.
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the clicked view and branches on its id.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChapterPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_title = null;

    // Removing the listener stops the search view from holding the activity after unbind.
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;

    super.unbind();
  }
}
