/*
 * Binds search_title to its field and routes clicks on the search view to
 * SimulationPaperActivity.OnClick. unbind clears the field and the listener, and fails if it is
 * called a second time.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SimulationPaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SimulationPaperActivity target;

  private View view7f0904d9;

  public SimulationPaperActivity_ViewBinding(SimulationPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimulationPaperActivity_ViewBinding(final SimulationPaperActivity target, View source) {
    super(target, source);

    this.target = target;

    target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
    View view;
    // search has no field; it is found only to attach the click handler, and it is kept in
    // view7f0904d9 for unbind.
    view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimulationPaperActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_title = null;

    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;

    super.unbind();
  }
}
