package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

/**
 * Fills the one name text view of a TongXinSubJectActivity.ChildHolder from its row view and
 * clears it on unbind, which throws if called a second time.
 */
public class TongXinSubJectActivity$ChildHolder_ViewBinding implements Unbinder {
  private TongXinSubJectActivity.ChildHolder target;

  public TongXinSubJectActivity$ChildHolder_ViewBinding(TongXinSubJectActivity.ChildHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    TongXinSubJectActivity.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
