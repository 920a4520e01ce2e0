/*
 * Attaches a ZiLiaoHolder, one study-material row, to its title, image, download button and count
 * views. Each view is looked up by id inside the row and cast to its declared type; unbind clears
 * target and nulls all four.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class MBA_ShouYeFragment$ZiLiaoHolder_ViewBinding implements Unbinder {
  private MBA_ShouYeFragment.ZiLiaoHolder target;

  public MBA_ShouYeFragment$ZiLiaoHolder_ViewBinding(MBA_ShouYeFragment.ZiLiaoHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // download is a TextView because the holder writes the download state into it and keeps the
    // file url in its tag.
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    MBA_ShouYeFragment.ZiLiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.download = null;
    target.number = null;
  }
}
