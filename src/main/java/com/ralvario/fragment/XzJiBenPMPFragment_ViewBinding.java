/*
 * Binds the views of an XzJiBenPMPFragment's layout to the fragment's fields, routes clicks on
 * seven of them to the fragment's OnClick, and undoes all of it in unbind. The constructor looks
 * up every view by resource id inside source, so any missing id or wrong view type makes it throw.
 * The base binding is set up first and released last. The private View fields keep the clickable
 * views so unbind can still detach their listeners after the fragment's fields are cleared.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.baseframework.customview.PasswordEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzJiBenPMPFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set once in the constructor and nulled by unbind, and that null is how a second unbind is
   * detected.
   */
  private XzJiBenPMPFragment target;

  /**
   * Kept apart from target.birthYear because unbind nulls the fragment field before detaching the
   * listener, so this copy is the only reference left to the view.
   */
  private View birthYearView;
  private View industryAreaView;
  private View funcAreaView;
  private View pmView;
  private View pmOfficeView;
  private View pmOfficeLeaderView;
  private View projJudgeView;

  public XzJiBenPMPFragment_ViewBinding(final XzJiBenPMPFragment target, View source) {
    // The base binding does its own lookups against the same source view before any of this
    // class's fields are bound.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if R.id.name is absent
    // from source or is not a NoEmojiEditText, so a layout change fails here rather than as a
    // later null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NoEmojiEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", NoEmojiEditText.class);
    // The view is fetched untyped once, then cast for the field and reused for the listener; the
    // description names both uses so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.birthYear, "field 'birthYear' and method 'OnClick'");
    target.birthYear = Utils.castView(view, R.id.birthYear, "field 'birthYear'", TextView.class);
    birthYearView = view;
    // The listener captures the final target parameter, not this.target, so it keeps the fragment
    // reachable until unbind removes it; debouncing drops any further debounced click, on any
    // view, until the runnable it posts to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same OnClick, so the fragment must tell them apart by
        // the view passed in.
        target.OnClick(p0);
      }
    });
    target.workExp = Utils.findRequiredViewAsType(source, R.id.workExp, "field 'workExp'", NoEmojiEditText.class);
    target.manageExp = Utils.findRequiredViewAsType(source, R.id.manageExp, "field 'manageExp'", NoEmojiEditText.class);
    target.regName = Utils.findRequiredViewAsType(source, R.id.regName, "field 'regName'", NoEmojiEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", PasswordEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", NoEmojiEditText.class);
    target.secEmail = Utils.findRequiredViewAsType(source, R.id.secEmail, "field 'secEmail'", NoEmojiEditText.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.houseAddress, "field 'houseAddress'", NoEmojiEditText.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.postCode, "field 'postCode'", NoEmojiEditText.class);
    target.jobAddress = Utils.findRequiredViewAsType(source, R.id.jobAddress, "field 'jobAddress'", NoEmojiEditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", NoEmojiEditText.class);
    // industryArea, funcArea, pm, pmOffice, pmOfficeLeader and projJudge repeat the birthYear
    // pattern: typed field, kept view, shared OnClick.
    view = Utils.findRequiredView(source, R.id.industryArea, "field 'industryArea' and method 'OnClick'");
    target.industryArea = Utils.castView(view, R.id.industryArea, "field 'industryArea'", TextView.class);
    industryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.funcArea, "field 'funcArea' and method 'OnClick'");
    target.funcArea = Utils.castView(view, R.id.funcArea, "field 'funcArea'", TextView.class);
    funcAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.pm, "field 'pm' and method 'OnClick'");
    target.pm = Utils.castView(view, R.id.pm, "field 'pm'", TextView.class);
    pmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmOffice, "field 'pmOffice' and method 'OnClick'");
    target.pmOffice = Utils.castView(view, R.id.pmOffice, "field 'pmOffice'", TextView.class);
    pmOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmOfficeLeader, "field 'pmOfficeLeader' and method 'OnClick'");
    target.pmOfficeLeader = Utils.castView(view, R.id.pmOfficeLeader, "field 'pmOfficeLeader'", TextView.class);
    pmOfficeLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projJudge, "field 'projJudge' and method 'OnClick'");
    target.projJudge = Utils.castView(view, R.id.projJudge, "field 'projJudge'", TextView.class);
    projJudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.birthplace = Utils.findRequiredViewAsType(source, R.id.birthplace, "field 'birthplace'", NoEmojiEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzJiBenPMPFragment target = this.target;
    // After the first unbind this.target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any fragment code reading these fields after unbind gets null.
    target.name = null;
    target.lastName = null;
    target.birthYear = null;
    target.workExp = null;
    target.manageExp = null;
    target.regName = null;
    target.password = null;
    target.email = null;
    target.secEmail = null;
    target.houseAddress = null;
    target.postCode = null;
    target.jobAddress = null;
    target.companyName = null;
    target.industryArea = null;
    target.funcArea = null;
    target.position = null;
    target.pm = null;
    target.pmOffice = null;
    target.pmOfficeLeader = null;
    target.projJudge = null;
    target.birthplace = null;
    target.phone = null;

    // Detaching each listener drops its captured reference to the fragment; these kept views are
    // the only route to them, since the fragment fields are already null.
    birthYearView.setOnClickListener(null);
    birthYearView = null;
    industryAreaView.setOnClickListener(null);
    industryAreaView = null;
    funcAreaView.setOnClickListener(null);
    funcAreaView = null;
    pmView.setOnClickListener(null);
    pmView = null;
    pmOfficeView.setOnClickListener(null);
    pmOfficeView = null;
    pmOfficeLeaderView.setOnClickListener(null);
    pmOfficeLeaderView = null;
    projJudgeView.setOnClickListener(null);
    projJudgeView = null;

    // Released last, mirroring the constructor where the base was bound first.
    super.unbind();
  }
}
