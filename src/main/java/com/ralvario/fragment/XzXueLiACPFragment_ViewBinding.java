/*
 * Binds seven views of an XzXueLiACPFragment's layout to its fields, sends clicks on
 * enrollmentDate and graduateDate to the fragment's OnClick, and undoes both in unbind. The base
 * binding is set up first and released last.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzXueLiACPFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XzXueLiACPFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's enrollmentDate and graduateDate
   * fields are already null.
   */
  private View enrollmentDateView;
  private View graduateDateView;

  public XzXueLiACPFragment_ViewBinding(final XzXueLiACPFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.eduBack = Utils.findRequiredViewAsType(source, R.id.eduBack, "field 'eduBack'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.enrollmentDate, "field 'enrollmentDate' and method 'OnClick'");
    target.enrollmentDate = Utils.castView(view, R.id.enrollmentDate, "field 'enrollmentDate'", TextView.class);
    enrollmentDateView = view;
    // The listener holds the fragment through the captured target, and its debouncing ignores
    // further debounced clicks until the runnable it posts to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduateDate, "field 'graduateDate' and method 'OnClick'");
    target.graduateDate = Utils.castView(view, R.id.graduateDate, "field 'graduateDate'", TextView.class);
    graduateDateView = view;
    // Both dates call the same OnClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", NoEmojiEditText.class);
    target.graduateSchool = Utils.findRequiredViewAsType(source, R.id.graduateSchool, "field 'graduateSchool'", NoEmojiEditText.class);
    target.schoolAddress = Utils.findRequiredViewAsType(source, R.id.schoolAddress, "field 'schoolAddress'", NoEmojiEditText.class);
    target.schoolCity = Utils.findRequiredViewAsType(source, R.id.schoolCity, "field 'schoolCity'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzXueLiACPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eduBack = null;
    target.enrollmentDate = null;
    target.graduateDate = null;
    target.major = null;
    target.graduateSchool = null;
    target.schoolAddress = null;
    target.schoolCity = null;

    // Listeners are removed after the fields are nulled, which is why the separate View references
    // exist.
    enrollmentDateView.setOnClickListener(null);
    enrollmentDateView = null;
    graduateDateView.setOnClickListener(null);
    graduateDateView = null;

    // Base released last, mirroring the constructor.
    super.unbind();
  }
}
