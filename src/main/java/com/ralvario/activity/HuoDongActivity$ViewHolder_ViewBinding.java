/*
 * Binds the seven view fields of the event list row holder to child views of its row View, and
 * clears them on unbind. The constructor looks up each id under source and fails with an error
 * naming the field if the view is missing or has the wrong type. Unbind may run only once: a
 * second call finds target null and throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class HuoDongActivity$ViewHolder_ViewBinding implements Unbinder {
  private HuoDongActivity.ViewHolder target;

  @UiThread
  public HuoDongActivity$ViewHolder_ViewBinding(HuoDongActivity.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw above.
    this.target = null;

    target.img = null;
    target.title = null;
    target.addr = null;
    target.start = null;
    target.stop = null;
    target.end = null;
    target.state = null;
  }
}
