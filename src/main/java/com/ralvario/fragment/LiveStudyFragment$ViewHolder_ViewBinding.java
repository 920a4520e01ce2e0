/*
 * Binds a LiveStudyFragment.ViewHolder to one item view. The constructor fills six TextView fields
 * and three ViewGroup teacher slots from required views under source, and unbind nulls all nine.
 * That holder's setContent uses every one of these fields, so all of them must be bound before it
 * runs.
 */
package com.ralvario.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class LiveStudyFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveStudyFragment.ViewHolder target;

  public LiveStudyFragment$ViewHolder_ViewBinding(LiveStudyFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is absent under source or
    // the view has another type, so a layout missing any of these ids cannot build the holder.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LiveStudyFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.state = null;
    target.title = null;
    target.time = null;
    target.price_tv = null;
    target.price = null;
    target.number = null;
    target.teacher1 = null;
    target.teacher2 = null;
    target.teacher3 = null;
  }
}
