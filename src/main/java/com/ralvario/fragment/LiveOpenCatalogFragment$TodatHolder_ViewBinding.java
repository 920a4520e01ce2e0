/*
 * Binds the five child views of the row for today's lesson to a
 * LiveOpenCatalogFragment.TodatHolder. unbind() nulls them once; a repeated call throws because
 * the target reference has already been cleared.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LiveOpenCatalogFragment$TodatHolder_ViewBinding implements Unbinder {
  private LiveOpenCatalogFragment.TodatHolder target;

  public LiveOpenCatalogFragment$TodatHolder_ViewBinding(LiveOpenCatalogFragment.TodatHolder target,
      View source) {
    this.target = target;

    // Here state must be an ImageView and state2 a TextView in the row layout. A missing id or a
    // view of another type makes the typed lookup throw while the row is being created.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.state2 = Utils.findRequiredViewAsType(source, R.id.state2, "field 'state2'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveOpenCatalogFragment.TodatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.time = null;
    target.desc = null;
    target.teacher = null;
    target.state2 = null;
  }
}
