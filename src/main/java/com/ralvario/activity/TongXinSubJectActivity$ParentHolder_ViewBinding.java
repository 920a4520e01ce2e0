package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

/**
 * Fills a TongXinSubJectActivity.ParentHolder's background view, line view and name text view from
 * its row view; only name is checked to be a TextView. unbind nulls all three and throws if called
 * a second time.
 */
public class TongXinSubJectActivity$ParentHolder_ViewBinding implements Unbinder {
  private TongXinSubJectActivity.ParentHolder target;

  public TongXinSubJectActivity$ParentHolder_ViewBinding(TongXinSubJectActivity.ParentHolder target,
      View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    TongXinSubJectActivity.ParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.line = null;
    target.name = null;
  }
}
