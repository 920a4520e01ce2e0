/*
 * Fills eight view fields of SearchActivity from the given root view and sends taps on search and
 * delete to its OnClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. Both clicked views are kept so unbind can detach their
 * listeners. unbind may run only once; after clearing the fields and listeners it hands off to the
 * base binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View searchView;
  private View deleteView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'OnClick'");
    // search is checked to be a TextView, while delete below is kept as a plain View with no cast.
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.local_view = Utils.findRequiredView(source, R.id.local_view, "field 'local_view'");
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'OnClick'");
    // The same view object fills the activity field and the local deleteView used for unbinding.
    target.delete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.locals = Utils.findRequiredViewAsType(source, R.id.locals, "field 'locals'", BaseRecyclerView.class);
    target.hots = Utils.findRequiredViewAsType(source, R.id.hots, "field 'hots'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so any second call throws instead of
    // clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.content = null;
    target.contents = null;
    target.search = null;
    target.local_view = null;
    target.delete = null;
    target.locals = null;
    target.hots = null;

    searchView.setOnClickListener(null);
    searchView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base unbind runs after the listeners here are detached.
    super.unbind();
  }
}
