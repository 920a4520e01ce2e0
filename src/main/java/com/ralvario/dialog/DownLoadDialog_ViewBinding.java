/*
 * Finds DownLoadDialog's message, progress bar, percentage label and open button in its layout,
 * checks each type and assigns them to the dialog's fields. No listeners are set here, because the
 * dialog installs the open button's listener itself. unbind clears the four fields and throws if
 * called a second time.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog target;

  /**
   * Uses the window's decor view as the root, so the dialog's layout must already be set when this
   * constructor runs.
   */
  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress_bar'", ProgressBar.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
  }

  @Override
  public void unbind() {
    DownLoadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.progress_bar = null;
    target.progress_tv = null;
    target.open = null;
  }
}
