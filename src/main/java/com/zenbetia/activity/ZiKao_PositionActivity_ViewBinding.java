/*
 * Binds the activity's pinyins index list on top of what BaseActivity_ViewBinding binds, and
 * undoes both in reverse order.
 */
package com.zenbetia.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_PositionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiKao_PositionActivity target;

  @UiThread
  public ZiKao_PositionActivity_ViewBinding(ZiKao_PositionActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiKao_PositionActivity_ViewBinding(ZiKao_PositionActivity target, View source) {
    // The base bindings are set up before the pinyins lookup below.
    super(target, source);

    this.target = target;

    target.pinyins = Utils.findRequiredViewAsType(source, R.id.pinyins, "field 'pinyins'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZiKao_PositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinyins = null;

    // This class's field is cleared before the base bindings are released, the reverse of the
    // order used in the constructor.
    super.unbind();
  }
}
