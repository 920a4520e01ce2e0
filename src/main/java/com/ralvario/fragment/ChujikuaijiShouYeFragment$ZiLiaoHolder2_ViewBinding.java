// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title and download text views of a ZiLiaoHolder2 row, and releases both in unbind.
 */
public class ChujikuaijiShouYeFragment$ZiLiaoHolder2_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.ZiLiaoHolder2 target;

  @UiThread
  public ChujikuaijiShouYeFragment$ZiLiaoHolder2_ViewBinding(
      ChujikuaijiShouYeFragment.ZiLiaoHolder2 target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews; otherwise the lookup throws with the
    // quoted field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChujikuaijiShouYeFragment.ZiLiaoHolder2 target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.download = null;
  }
}
