/*
 * Binds the child views of one recommended-course row to a LiveOpenCatalogFragment.LiveHolder and
 * releases them again. The constructor looks up each required child of the row view by id and
 * stores it in the matching holder field. unbind() nulls those fields and works only once: a
 * second call finds the target already cleared and throws IllegalStateException.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class LiveOpenCatalogFragment$LiveHolder_ViewBinding implements Unbinder {
  private LiveOpenCatalogFragment.LiveHolder target;

  public LiveOpenCatalogFragment$LiveHolder_ViewBinding(LiveOpenCatalogFragment.LiveHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    // The three teacher slots are bound as ViewGroups because the holder reads child 0 as an image
    // and child 1 as a name label.
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // state is bound as a plain View with no type check, since the holder only attaches a click
    // listener to it.
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
  }

  @Override
  public void unbind() {
    LiveOpenCatalogFragment.LiveHolder target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.time = null;
    target.title = null;
    target.hours = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
    target.price = null;
    target.state = null;
  }
}
