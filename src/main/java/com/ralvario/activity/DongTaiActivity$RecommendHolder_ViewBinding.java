/*
 * Binds the four views of a recommendation card to a DongTaiActivity.RecommendHolder by resource
 * id and releases them again. The constructor looks up each view inside the card's root view and
 * stores it on the holder. unbind clears the same fields. It may run only once: a second call
 * finds the target already null and throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class DongTaiActivity$RecommendHolder_ViewBinding implements Unbinder {
  private DongTaiActivity.RecommendHolder target;

  public DongTaiActivity$RecommendHolder_ViewBinding(DongTaiActivity.RecommendHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DongTaiActivity.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.tag = null;
    target.title = null;
  }
}
