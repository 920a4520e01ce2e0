/*
 * Binds a ZiLiaoHolder row's title, image, download control, download count and file type to the
 * holder and clears them in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ShouYeFragment$ZiLiaoHolder_ViewBinding implements Unbinder {
  private ShouYeFragment.ZiLiaoHolder target;

  public ShouYeFragment$ZiLiaoHolder_ViewBinding(ShouYeFragment.ZiLiaoHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // download is bound as a TextView; the holder writes the download state into it and stores the
    // file URL in its tag.
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment.ZiLiaoHolder target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.download = null;
    target.number = null;
    target.type = null;
  }
}
