/*
 * Binds the views of an XzXueLiNPDPFragment layout to the fragment's fields, and routes clicks on
 * major, startDate and graduateDate to the fragment's OnClick method. The constructor runs the
 * base binding first. It then looks up each view by ID in source and throws on the first ID that
 * is missing or whose view has the wrong class. unbind reverses this once: it clears the fields
 * and listeners, then hands off to the base class.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzXueLiNPDPFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment's fields; unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private XzXueLiNPDPFragment target;

  /**
   * Kept apart from target.major so unbind can still remove the listener after the fragment field
   * has been cleared.
   */
  private View majorView;
  private View startDateView;
  private View graduateDateView;

  public XzXueLiNPDPFragment_ViewBinding(final XzXueLiNPDPFragment target, View source) {
    super(target, source);

    this.target = target;

    target.graduateSchool = Utils.findRequiredViewAsType(source, R.id.graduateSchool, "field 'graduateSchool'", NoEmojiEditText.class);
    target.eduBack = Utils.findRequiredViewAsType(source, R.id.eduBack, "field 'eduBack'", NoEmojiEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.major, "field 'major' and method 'OnClick'");
    target.major = Utils.castView(view, R.id.major, "field 'major'", TextView.class);
    majorView = view;
    // The anonymous listener captures the final target parameter, so the fragment stays reachable
    // from this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'OnClick'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduateDate, "field 'graduateDate' and method 'OnClick'");
    target.graduateDate = Utils.castView(view, R.id.graduateDate, "field 'graduateDate'", TextView.class);
    graduateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XzXueLiNPDPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graduateSchool = null;
    target.eduBack = null;
    target.major = null;
    target.startDate = null;
    target.graduateDate = null;

    majorView.setOnClickListener(null);
    majorView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    graduateDateView.setOnClickListener(null);
    graduateDateView = null;

    super.unbind();
  }
}
