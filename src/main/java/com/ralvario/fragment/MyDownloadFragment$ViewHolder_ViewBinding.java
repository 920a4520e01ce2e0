/*
 * Binds the eleven views of one download row to the holder's fields by resource id, and clears
 * them again in unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.ralvario.R;

public class MyDownloadFragment$ViewHolder_ViewBinding implements Unbinder {
  private MyDownloadFragment.ViewHolder target;

  public MyDownloadFragment$ViewHolder_ViewBinding(MyDownloadFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires that the view exists in the row layout with the given type; the quoted
    // field name is used in the error message if it is missing or of a different type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.fl_start = Utils.findRequiredViewAsType(source, R.id.fl_start, "field 'fl_start'", FrameLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_seri = Utils.findRequiredViewAsType(source, R.id.tv_seri, "field 'tv_seri'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyDownloadFragment.ViewHolder target = this.target;
    // unbind may run only once per binding, because target is cleared to null on the first call
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.fl_start = null;
    target.iv_head = null;
    target.iv_start = null;
    target.tv_seri = null;
    target.tv_title = null;
    target.tv_size = null;
    target.tv_status = null;
    target.tv_speed = null;
    target.tv_delete = null;
    target.pb_progress = null;
  }
}
