/*
 * Binds the views of an ordinary catalog lesson row to a LiveOpenCatalogFragment.ViewHolder.
 * unbind() nulls those fields and throws if it is called a second time.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LiveOpenCatalogFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveOpenCatalogFragment.ViewHolder target;

  public LiveOpenCatalogFragment$ViewHolder_ViewBinding(LiveOpenCatalogFragment.ViewHolder target,
      View source) {
    this.target = target;

    // content is bound untyped because the holder only sets a tag and click listeners on it.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The holder swaps the arrow's drawable, so this id must resolve to an ImageView.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveOpenCatalogFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.state = null;
    target.time = null;
    target.desc = null;
    target.arrow = null;
  }
}
