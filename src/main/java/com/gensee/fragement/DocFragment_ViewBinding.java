/*
 * Connects a DocFragment to the views of its layout and sends clicks on nine of them to the
 * fragment's onViewClicked method. The constructor finds each view in the source view by resource
 * id, casts it where a field needs a specific widget type, and keeps each clickable view in a
 * private field of its own. After construction, unbind clears the fragment's view fields, detaches
 * the click listeners through those private fields, and then calls the base class's unbind. A
 * second call to unbind throws.
 */
package com.gensee.fragement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.R;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.ralvario.base.BaseFragment_ViewBinding;

public class DocFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private DocFragment target;

  /**
   * Clickable views held only so unbind can remove their listeners after the fragment's own fields
   * have already been cleared.
   */
  private View videoZankaiClick;
  private View videoShousuoClick;
  private View docZankaiClick;
  private View docShousuoClick;
  private View exitClick;
  private View fullScreenClick;
  private View pauseResumeClick;
  private View frequencyClick;
  private View evaluateClick;

  public DocFragment_ViewBinding(final DocFragment target, View source) {
    // The base binding runs first, with the same target and source, before any lookup in this
    // class.
    super(target, source);

    this.target = target;

    // findRequiredView throws if source has no view with this id. The quoted text names the field
    // in that error message.
    target.video = Utils.findRequiredView(source, R.id.video, "field 'video'");
    // A single reused local holds each clickable view while it is stored in both the fragment
    // field and the matching private click field.
    View view;
    view = Utils.findRequiredView(source, com.ralvario.R.id.video_zankai, "field 'video_zankai' and method 'onViewClicked'");
    target.video_zankai = view;
    videoZankaiClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so rapid taps reach onViewClicked once. All nine listeners call
    // the same handler, and p0, the clicked view, is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.video_shousuo, "field 'video_shousuo' and method 'onViewClicked'");
    target.video_shousuo = view;
    videoShousuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doc = Utils.findRequiredView(source, com.ralvario.R.id.doc, "field 'doc'");
    view = Utils.findRequiredView(source, com.ralvario.R.id.doc_zankai, "field 'doc_zankai' and method 'onViewClicked'");
    target.doc_zankai = view;
    docZankaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.doc_shousuo, "field 'doc_shousuo' and method 'onViewClicked'");
    target.doc_shousuo = view;
    docShousuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one call, and it throws if the view is of another
    // class.
    target.mGlDocView = Utils.findRequiredViewAsType(source, com.ralvario.R.id.imGlDocView, "field 'mGlDocView'", GSDocViewGx.class);
    target.mGSViedoView = Utils.findRequiredViewAsType(source, com.ralvario.R.id.imvideoview, "field 'mGSViedoView'", GSVideoViewEx.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, com.ralvario.R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = view;
    exitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the butterknife library's R class, not from the app's R classes used for
    // the other lookups.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.ralvario.R.id.full_screen, "field 'fullScreen' and method 'onViewClicked'");
    // The view is found once as a plain View for the listener, then castView checks that it is an
    // ImageView for the typed field. Both references point to the same object.
    target.fullScreen = Utils.castView(view, com.ralvario.R.id.full_screen, "field 'fullScreen'", ImageView.class);
    fullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeekBarPlayViedo = Utils.findRequiredViewAsType(source, com.ralvario.R.id.seekbarpalyviedo, "field 'mSeekBarPlayViedo'", SeekBar.class);
    target.mNowTimeTextview = Utils.findRequiredViewAsType(source, com.ralvario.R.id.palynowtime, "field 'mNowTimeTextview'", TextView.class);
    target.mAllTimeTextView = Utils.findRequiredViewAsType(source, com.ralvario.R.id.palyalltime, "field 'mAllTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.ralvario.R.id.pauseresumeplay, "field 'mPauseScreenplay' and method 'onViewClicked'");
    target.mPauseScreenplay = Utils.castView(view, com.ralvario.R.id.pauseresumeplay, "field 'mPauseScreenplay'", ImageView.class);
    pauseResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.controller = Utils.findRequiredView(source, com.ralvario.R.id.controller, "field 'controller'");
    target.operate = Utils.findRequiredViewAsType(source, com.ralvario.R.id.operate, "field 'operate'", FrameLayout.class);
    target.netline = Utils.findRequiredViewAsType(source, com.ralvario.R.id.netline, "field 'netline'", TextView.class);
    view = Utils.findRequiredView(source, com.ralvario.R.id.frequency, "field 'frequency' and method 'onViewClicked'");
    target.frequency = Utils.castView(view, com.ralvario.R.id.frequency, "field 'frequency'", TextView.class);
    frequencyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.evaluate, "field 'evaluate' and method 'onViewClicked'");
    target.evaluate = Utils.castView(view, com.ralvario.R.id.evaluate, "field 'evaluate'", TextView.class);
    evaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocFragment target = this.target;
    // Fails on any unbind after the first, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding holds no reference to the fragment afterward.
    this.target = null;

    target.video = null;
    target.video_zankai = null;
    target.video_shousuo = null;
    target.doc = null;
    target.doc_zankai = null;
    target.doc_shousuo = null;
    target.mGlDocView = null;
    target.mGSViedoView = null;
    target.toolbar = null;
    target.exit = null;
    target.title = null;
    target.fullScreen = null;
    target.mSeekBarPlayViedo = null;
    target.mNowTimeTextview = null;
    target.mAllTimeTextView = null;
    target.mPauseScreenplay = null;
    target.controller = null;
    target.operate = null;
    target.netline = null;
    target.frequency = null;
    target.evaluate = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the fragment reachable through them.
    videoZankaiClick.setOnClickListener(null);
    videoZankaiClick = null;
    videoShousuoClick.setOnClickListener(null);
    videoShousuoClick = null;
    docZankaiClick.setOnClickListener(null);
    docZankaiClick = null;
    docShousuoClick.setOnClickListener(null);
    docShousuoClick = null;
    exitClick.setOnClickListener(null);
    exitClick = null;
    fullScreenClick.setOnClickListener(null);
    fullScreenClick = null;
    pauseResumeClick.setOnClickListener(null);
    pauseResumeClick = null;
    frequencyClick.setOnClickListener(null);
    frequencyClick = null;
    evaluateClick.setOnClickListener(null);
    evaluateClick = null;

    // The base binding is released last, after this class has cleared all of its own fields and
    // listeners.
    super.unbind();
  }
}
