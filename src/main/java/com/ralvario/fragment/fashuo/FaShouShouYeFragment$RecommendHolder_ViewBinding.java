/*
 * Attaches the container, image, tag and title views of a hot-recommendation card to its holder,
 * and releases them on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$RecommendHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.RecommendHolder target;

  public FaShouShouYeFragment$RecommendHolder_ViewBinding(
      FaShouShouYeFragment.RecommendHolder target, View source) {
    this.target = target;

    // The container must be a LinearLayout, because the holder reads and rewrites its padding for
    // each position.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.RecommendHolder target = this.target;
    // Throws if the bindings were already cleared, so each binding object supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.tag = null;
    target.title = null;
  }
}
