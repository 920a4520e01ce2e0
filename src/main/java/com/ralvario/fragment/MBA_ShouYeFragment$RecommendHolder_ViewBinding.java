/*
 * Attaches a RecommendHolder, one recommended-content card, to its container, image, tag and title
 * views. Each view is looked up by id and cast to its declared type; unbind nulls them and can run
 * only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$RecommendHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.RecommendHolder target;

  public MBA_ShouYeFragment$RecommendHolder_ViewBinding(
      MBA_ShouYeFragment.RecommendHolder target, View source) {
    this.target = target;

    // content must be a LinearLayout: the holder adjusts its padding by position and passes it on
    // to RecommendTools.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.tag = null;
    target.title = null;
  }
}
