/*
 * Binds the title, icon, download button, download count and file format views of a study-material
 * row to its holder, and clears all five on unbind.
 */
package com.ralvario.fragment.fashuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class FaShouShouYeFragment$ZiLiaoHolder_ViewBinding implements Unbinder {
  private FaShouShouYeFragment.ZiLiaoHolder target;

  public FaShouShouYeFragment$ZiLiaoHolder_ViewBinding(FaShouShouYeFragment.ZiLiaoHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Each lookup throws if its id is missing from the row layout, so any layout used with this
    // holder must contain all five ids.
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment.ZiLiaoHolder target = this.target;
    // A repeated unbind throws, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.download = null;
    target.number = null;
    target.type = null;
  }
}
