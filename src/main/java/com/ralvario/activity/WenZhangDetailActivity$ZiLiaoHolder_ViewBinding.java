/*
 * Looks up the five views of one study-material row inside the given source view and assigns them
 * to the ZiLiaoHolder's fields, and clears them again on unbind. Every lookup is required and
 * typed, so a missing id or a wrong view class fails while the row is being created rather than
 * later.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class WenZhangDetailActivity$ZiLiaoHolder_ViewBinding implements Unbinder {
  private WenZhangDetailActivity.ZiLiaoHolder target;

  public WenZhangDetailActivity$ZiLiaoHolder_ViewBinding(WenZhangDetailActivity.ZiLiaoHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    WenZhangDetailActivity.ZiLiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no holder, so any later unbind call hits the check above
    // and throws.
    this.target = null;

    target.title = null;
    target.img = null;
    target.download = null;
    target.number = null;
    target.type = null;
  }
}
