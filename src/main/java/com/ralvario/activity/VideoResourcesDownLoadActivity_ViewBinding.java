/*
 * Connects the download screen's select-all and download controls to its layout. Both controls
 * send their clicks to the activity's OnClick method, which branches on view id. Only the
 * select-all view is also stored on the activity. unbind detaches both listeners and may be called
 * once.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class VideoResourcesDownLoadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoResourcesDownLoadActivity target;

  private View allView;

  private View downloadView;

  public VideoResourcesDownLoadActivity_ViewBinding(VideoResourcesDownLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoResourcesDownLoadActivity_ViewBinding(final VideoResourcesDownLoadActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The select-all view is both an activity field and a click source, so it is stored twice.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'OnClick'");
    target.all = view;
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The download button only needs a click handler, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.download, "method 'OnClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoResourcesDownLoadActivity target = this.target;
    // target becomes null on the first unbind, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;

    allView.setOnClickListener(null);
    allView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    super.unbind();
  }
}
