/*
 * Binds a form layout's text inputs and four selector TextViews to a fragment, sending clicks on
 * the selectors to its OnClick(View). The constructor finds each view by id in source and assigns
 * it to the fragment. For each clickable view it also keeps a local reference so unbind can remove
 * the listeners after nulling the fragment's fields. After unbind every bound field on the
 * fragment is null, and calling unbind again throws.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzJiBenNPDPFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; a null value marks that unbind has already run.
   */
  private XzJiBenNPDPFragment target;

  /**
   * Held so that unbind can detach the listeners from sex, birthYear, jobType and industryArea
   * after the fragment's fields are cleared.
   */
  private View sexClickView;

  private View birthYearClickView;

  private View jobTypeClickView;

  private View industryAreaClickView;

  /**
   * A missing id or a view of the wrong type in source makes the matching lookup throw, so
   * construction either binds every field or fails.
   */
  public XzJiBenNPDPFragment_ViewBinding(final XzJiBenNPDPFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // All plain inputs here are bound as NoEmojiEditText without listeners; only the four
    // selectors get click handling.
    target.regName = Utils.findRequiredViewAsType(source, R.id.regName, "field 'regName'", NoEmojiEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", NoEmojiEditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NoEmojiEditText.class);
    target.namePinyin = Utils.findRequiredViewAsType(source, R.id.namePinyin, "field 'namePinyin'", NoEmojiEditText.class);
    // The field gets the view cast to TextView, while the same view is kept uncast for listener
    // removal, and clicks pass it to OnClick, where its id identifies the selector.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'OnClick'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.birthYear, "field 'birthYear' and method 'OnClick'");
    target.birthYear = Utils.castView(view, R.id.birthYear, "field 'birthYear'", TextView.class);
    birthYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", NoEmojiEditText.class);
    target.secEmail = Utils.findRequiredViewAsType(source, R.id.secEmail, "field 'secEmail'", NoEmojiEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", NoEmojiEditText.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", NoEmojiEditText.class);
    target.postcode = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcode'", NoEmojiEditText.class);
    // jobType and industryArea are the last two clickable views; the remaining inputs after them
    // are text only.
    view = Utils.findRequiredView(source, R.id.jobType, "field 'jobType' and method 'OnClick'");
    target.jobType = Utils.castView(view, R.id.jobType, "field 'jobType'", TextView.class);
    jobTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.industryArea, "field 'industryArea' and method 'OnClick'");
    target.industryArea = Utils.castView(view, R.id.industryArea, "field 'industryArea'", TextView.class);
    industryAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", NoEmojiEditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", NoEmojiEditText.class);
    target.jobAddress = Utils.findRequiredViewAsType(source, R.id.jobAddress, "field 'jobAddress'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzJiBenNPDPFragment target = this.target;
    // A second call finds this.target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regName = null;
    target.password = null;
    target.name = null;
    target.namePinyin = null;
    target.sex = null;
    target.idCard = null;
    target.birthYear = null;
    target.email = null;
    target.secEmail = null;
    target.phone = null;
    target.tell = null;
    target.postcode = null;
    target.jobType = null;
    target.industryArea = null;
    target.position = null;
    target.companyName = null;
    target.jobAddress = null;

    // The anonymous listeners capture the fragment, so clearing them prevents these views from
    // holding it after unbinding.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthYearClickView.setOnClickListener(null);
    birthYearClickView = null;
    jobTypeClickView.setOnClickListener(null);
    jobTypeClickView = null;
    industryAreaClickView.setOnClickListener(null);
    industryAreaClickView = null;

    // The base class cleanup runs last, after this subclass has cleared everything it set up.
    super.unbind();
  }
}
