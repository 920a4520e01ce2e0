/*
 * Connects a LiveHolder's view fields to the child views of its item layout, then clears them. The
 * constructor looks up each id under the source view and keeps the holder so that unbind can null
 * the same ten fields. Ids looked up with a class are also cast to that class, and a missing view
 * makes the lookup fail with the quoted field description. unbind can succeed only once per
 * binding.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class FaShuoXuanKeFragment$LiveHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set in the constructor, and unbind sets it back to null to mark
   * the binding as cleared.
   */
  private FaShuoXuanKeFragment.LiveHolder target;

  public FaShuoXuanKeFragment$LiveHolder_ViewBinding(FaShuoXuanKeFragment.LiveHolder target, View source) {
    this.target = target;

    // bg and state are kept as plain View, so only their presence is required. The other lookups
    // must also match the named class.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    target.teacher1 = Utils.findRequiredViewAsType(source, R.id.teacher1, "field 'teacher1'", ViewGroup.class);
    target.teacher2 = Utils.findRequiredViewAsType(source, R.id.teacher2, "field 'teacher2'", ViewGroup.class);
    target.teacher3 = Utils.findRequiredViewAsType(source, R.id.teacher3, "field 'teacher3'", ViewGroup.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
  }

  @Override
  public void unbind() {
    FaShuoXuanKeFragment.LiveHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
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
