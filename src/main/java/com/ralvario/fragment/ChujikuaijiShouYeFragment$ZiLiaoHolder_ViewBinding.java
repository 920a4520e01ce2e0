// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the five views of a ZiLiaoHolder row (an image and four text views) and nulls them on
 * unbind.
 */
public class ChujikuaijiShouYeFragment$ZiLiaoHolder_ViewBinding implements Unbinder {
  private ChujikuaijiShouYeFragment.ZiLiaoHolder target;

  @UiThread
  public ChujikuaijiShouYeFragment$ZiLiaoHolder_ViewBinding(
      ChujikuaijiShouYeFragment.ZiLiaoHolder target, View source) {
    this.target = target;

    // Here img is looked up as a plain ImageView, while the WenZhangHolder binding expects a
    // RoundImageView under the same id, so each row layout must match its own holder.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the guard and the clearing work on one reference while the field is
    // reset.
    ChujikuaijiShouYeFragment.ZiLiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.number = null;
    target.type = null;
    // After this the holder keeps no view references, so showing data through it again would fail
    // on the null fields.
    target.download = null;
  }
}
