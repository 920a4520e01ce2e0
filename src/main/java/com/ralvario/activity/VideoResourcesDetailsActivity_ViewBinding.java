/*
 * Binds the detail screen's views to the activity's fields and routes clicks on four controls
 * (play, download, biji, tiwen) to the activity's single onViewClick handler. The constructor
 * looks up each view by id and fails at once if a required one is missing. It stores the clickable
 * views locally so that unbind can detach their listeners. unbind must run once, after binding; it
 * nulls the activity's fields and listeners before handing off to the base binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.polyv.PolyvPlayer;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class VideoResourcesDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoResourcesDetailsActivity target;

  private View playView;

  private View downloadView;

  private View bijiView;

  private View tiwenView;

  public VideoResourcesDetailsActivity_ViewBinding(VideoResourcesDetailsActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the layout must
    // already be set on the activity before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VideoResourcesDetailsActivity_ViewBinding(final VideoResourcesDetailsActivity target,
      View source) {
    // The base binding runs first, so any views it binds are available before this class's fields
    // are assigned.
    super(target, source);

    this.target = target;

    target.polyv = Utils.findRequiredViewAsType(source, R.id.polyv, "field 'polyv'", PolyvPlayer.class);
    View view;
    // The same view fills the public field and the private playView, because unbind needs its own
    // reference after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClick'");
    target.play = view;
    playView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.last = Utils.findRequiredView(source, R.id.last, "field 'last'");
    target.last_title = Utils.findRequiredViewAsType(source, R.id.last_title, "field 'last_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClick'");
    target.download = view;
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // biji and tiwen only get click handlers; the activity has no field for them, so they are kept
    // only in this binding.
    view = Utils.findRequiredView(source, R.id.biji, "method 'onViewClick'");
    bijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiwen, "method 'onViewClick'");
    tiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoResourcesDetailsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.polyv = null;
    target.play = null;
    target.last = null;
    target.last_title = null;
    target.name = null;
    target.download = null;
    target.content = null;

    // Listeners are cleared so the views no longer hold the anonymous listeners, which capture the
    // activity.
    playView.setOnClickListener(null);
    playView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    bijiView.setOnClickListener(null);
    bijiView = null;
    tiwenView.setOnClickListener(null);
    tiwenView = null;

    // The base binding is released last, after this subclass's own fields.
    super.unbind();
  }
}
