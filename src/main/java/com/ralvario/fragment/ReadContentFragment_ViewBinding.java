/*
 * Binds the content, video and paper views onto a ReadContentFragment and sends taps on video and
 * paper to its OnClick method. The two clickable views are also kept in fields of their own, so
 * unbind can still remove their listeners after the target's fields are cleared.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class ReadContentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReadContentFragment target;

  private View videoView;
  private View paperView;

  public ReadContentFragment_ViewBinding(final ReadContentFragment target, View source) {
    super(target, source);
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WordImgTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'OnClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    videoView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start the
    // video or the exam twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paper, "field 'paper' and method 'OnClick'");
    target.paper = Utils.castView(view, R.id.paper, "field 'paper'", TextView.class);
    paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.video = null;
    target.paper = null;

    // Removing the listeners ends the reference each view holds back to the fragment through its
    // anonymous listener.
    videoView.setOnClickListener(null);
    videoView = null;
    paperView.setOnClickListener(null);
    paperView = null;

    super.unbind();
  }
}
