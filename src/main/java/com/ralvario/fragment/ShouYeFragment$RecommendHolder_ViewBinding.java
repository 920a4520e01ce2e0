/*
 * Binds a RecommendHolder row's container, image, tag label and title to the holder and nulls them
 * in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ShouYeFragment$RecommendHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.RecommendHolder target;

  public ShouYeFragment$RecommendHolder_ViewBinding(ShouYeFragment.RecommendHolder target,
      View source) {
    this.target = target;

    // content must be a LinearLayout; the holder changes its padding per position and passes it on
    // to build the recommendation content.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.RecommendHolder target = this.target;
    // Throws on a second unbind because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.tag = null;
    target.title = null;
  }
}
