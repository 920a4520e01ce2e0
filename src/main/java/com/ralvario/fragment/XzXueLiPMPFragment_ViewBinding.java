/*
 * Binds an XzXueLiPMPFragment layout. Four NoEmojiEditText fields are looked up by ID.
 * enrollmentDate, graduateDate and major are bound both as TextView fields and as click sources
 * that forward to the fragment's single OnClick. Each lookup throws if its ID is absent from
 * source or its view has the wrong class, so the layout must contain all seven IDs. unbind may run
 * once: it clears the seven fields, detaches the three listeners and then calls the base unbind.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzXueLiPMPFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XzXueLiPMPFragment target;

  private View enrollmentDateView;
  private View graduateDateView;
  private View majorView;

  public XzXueLiPMPFragment_ViewBinding(final XzXueLiPMPFragment target, View source) {
    super(target, source);

    this.target = target;

    target.eduBack = Utils.findRequiredViewAsType(source, R.id.eduBack, "field 'eduBack'", NoEmojiEditText.class);
    View view;
    // The description string appears only in the error thrown when R.id.enrollmentDate is missing.
    // castView then fails separately if the view it found is not a TextView.
    view = Utils.findRequiredView(source, R.id.enrollmentDate, "field 'enrollmentDate' and method 'OnClick'");
    target.enrollmentDate = Utils.castView(view, R.id.enrollmentDate, "field 'enrollmentDate'", TextView.class);
    enrollmentDateView = view;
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
    view = Utils.findRequiredView(source, R.id.major, "field 'major' and method 'OnClick'");
    target.major = Utils.castView(view, R.id.major, "field 'major'", TextView.class);
    majorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.graduateSchool = Utils.findRequiredViewAsType(source, R.id.graduateSchool, "field 'graduateSchool'", NoEmojiEditText.class);
    target.schoolAddress = Utils.findRequiredViewAsType(source, R.id.schoolAddress, "field 'schoolAddress'", NoEmojiEditText.class);
    target.schoolCity = Utils.findRequiredViewAsType(source, R.id.schoolCity, "field 'schoolCity'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzXueLiPMPFragment target = this.target;
    // A second call finds target already null and throws here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eduBack = null;
    target.enrollmentDate = null;
    target.graduateDate = null;
    target.major = null;
    target.graduateSchool = null;
    target.schoolAddress = null;
    target.schoolCity = null;

    // These View fields are used without null checks, which holds because the constructor sets all
    // three before it returns.
    enrollmentDateView.setOnClickListener(null);
    enrollmentDateView = null;
    graduateDateView.setOnClickListener(null);
    graduateDateView = null;
    majorView.setOnClickListener(null);
    majorView = null;

    super.unbind();
  }
}
