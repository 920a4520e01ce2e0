/*
 * Binds the title and download button of the compact first study-material row to its holder, and
 * nulls both on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$ZiLiaoHolder2_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.ZiLiaoHolder2 target;

  public FaShouShouYeFragment$ZiLiaoHolder2_ViewBinding(FaShouShouYeFragment.ZiLiaoHolder2 target,
      View source) {
    this.target = target;

    // Only two views are bound here, because this holder shows no image, download count or format,
    // unlike the full material row.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.ZiLiaoHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.download = null;
  }
}
