/*
 * Binds a registration-style form layout to a fragment: text inputs go straight into fields, and
 * seven selector TextViews are also wired to the fragment's OnClick(View). The constructor
 * resolves every id against the source view, writing each result to the fragment. For each
 * clickable view it keeps a private reference, so unbind can remove the listeners after clearing
 * the fragment's fields. The fragment reads its inputs through these fields, and they become null
 * after unbind, so it must not use them afterwards.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzJiBenACPFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null here means the binding was already
   * released.
   */
  private XzJiBenACPFragment target;

  /**
   * Click views are tracked separately from the fragment's fields because unbind nulls those
   * fields before detaching the listeners.
   */
  private View birthYearClickView;

  private View industryAreaClickView;

  private View funcAreaClickView;

  private View pmClickView;

  private View pmOfficeClickView;

  private View pmOfficeLeaderClickView;

  private View projJudgeClickView;

  /**
   * Any id missing from source, or any view of the wrong type, makes the lookup throw during
   * construction, so the fragment cannot end up half-bound without an exception.
   */
  public XzJiBenACPFragment_ViewBinding(final XzJiBenACPFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Most text inputs are typed as NoEmojiEditText; workExp and manageExp below are plain
    // EditText, so the layout must declare matching types for each.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NoEmojiEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", NoEmojiEditText.class);
    // Clickable fields follow one pattern: find the view, cast it to TextView for the field,
    // remember it for unbind, and attach a debounced listener that passes the view to OnClick,
    // where the view's id tells the handler which selector was pressed.
    view = Utils.findRequiredView(source, R.id.birthYear, "field 'birthYear' and method 'OnClick'");
    target.birthYear = Utils.castView(view, R.id.birthYear, "field 'birthYear'", TextView.class);
    birthYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // workExp and manageExp are bound without any listener, like the other edit fields.
    target.workExp = Utils.findRequiredViewAsType(source, R.id.workExp, "field 'workExp'", EditText.class);
    target.manageExp = Utils.findRequiredViewAsType(source, R.id.manageExp, "field 'manageExp'", EditText.class);
    target.regName = Utils.findRequiredViewAsType(source, R.id.regName, "field 'regName'", NoEmojiEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", NoEmojiEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", NoEmojiEditText.class);
    target.secEmail = Utils.findRequiredViewAsType(source, R.id.secEmail, "field 'secEmail'", NoEmojiEditText.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.houseAddress, "field 'houseAddress'", NoEmojiEditText.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.postCode, "field 'postCode'", NoEmojiEditText.class);
    target.jobAddress = Utils.findRequiredViewAsType(source, R.id.jobAddress, "field 'jobAddress'", NoEmojiEditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.industryArea, "field 'industryArea' and method 'OnClick'");
    target.industryArea = Utils.castView(view, R.id.industryArea, "field 'industryArea'", TextView.class);
    industryAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.funcArea, "field 'funcArea' and method 'OnClick'");
    target.funcArea = Utils.castView(view, R.id.funcArea, "field 'funcArea'", TextView.class);
    funcAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", NoEmojiEditText.class);
    // pm, pmOffice, pmOfficeLeader and projJudge all share the same OnClick handler, so adding
    // another selector means adding a case there as well as a binding here.
    view = Utils.findRequiredView(source, R.id.pm, "field 'pm' and method 'OnClick'");
    target.pm = Utils.castView(view, R.id.pm, "field 'pm'", TextView.class);
    pmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmOffice, "field 'pmOffice' and method 'OnClick'");
    target.pmOffice = Utils.castView(view, R.id.pmOffice, "field 'pmOffice'", TextView.class);
    pmOfficeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmOfficeLeader, "field 'pmOfficeLeader' and method 'OnClick'");
    target.pmOfficeLeader = Utils.castView(view, R.id.pmOfficeLeader, "field 'pmOfficeLeader'", TextView.class);
    pmOfficeLeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projJudge, "field 'projJudge' and method 'OnClick'");
    target.projJudge = Utils.castView(view, R.id.projJudge, "field 'projJudge'", TextView.class);
    projJudgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // birthplace and phone are bound last, after the clickable selectors, with no listener.
    target.birthplace = Utils.findRequiredViewAsType(source, R.id.birthplace, "field 'birthplace'", NoEmojiEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzJiBenACPFragment target = this.target;
    // Setting this.target to null before any clearing makes a repeated call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners close over the fragment, so setting them to null breaks the reference from
    // each view back to the fragment.
    birthYearClickView.setOnClickListener(null);
    birthYearClickView = null;
    industryAreaClickView.setOnClickListener(null);
    industryAreaClickView = null;
    funcAreaClickView.setOnClickListener(null);
    funcAreaClickView = null;
    pmClickView.setOnClickListener(null);
    pmClickView = null;
    pmOfficeClickView.setOnClickListener(null);
    pmOfficeClickView = null;
    pmOfficeLeaderClickView.setOnClickListener(null);
    pmOfficeLeaderClickView = null;
    projJudgeClickView.setOnClickListener(null);
    projJudgeClickView = null;

    // Base binding cleanup runs only after this class's own fields and listeners are released.
    super.unbind();
  }
}
