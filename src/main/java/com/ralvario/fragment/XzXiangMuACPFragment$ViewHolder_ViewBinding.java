/*
 * Looks up twenty-four views by id inside one source view, stores them in an
 * XzXiangMuACPFragment.ViewHolder, and unbind nulls the same fields. It has no base binding and
 * installs no click listeners, so it keeps no views of its own and the holder reference is its
 * only state. Because each lookup searches only below source, every holder must be bound against
 * its own inflated view, and several holders can then share ids without clashing.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;

public class XzXiangMuACPFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private XzXiangMuACPFragment.ViewHolder target;

  public XzXiangMuACPFragment$ViewHolder_ViewBinding(XzXiangMuACPFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from source, or a view of another class, makes the lookup throw
    // IllegalStateException naming the field, so the binding fails at construction instead of
    // leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", NoEmojiEditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", NoEmojiEditText.class);
    target.funcArea = Utils.findRequiredViewAsType(source, R.id.funcArea, "field 'funcArea'", TextView.class);
    target.proIndustryArea = Utils.findRequiredViewAsType(source, R.id.proIndustryArea, "field 'proIndustryArea'", TextView.class);
    // The _tv views are bound as plain View with no cast, so any view class in the layout is
    // accepted for them.
    target.projectType_tv = Utils.findRequiredView(source, R.id.projectType_tv, "field 'projectType_tv'");
    target.projectType = Utils.findRequiredViewAsType(source, R.id.projectType, "field 'projectType'", TextView.class);
    target.projectTeamSize = Utils.findRequiredViewAsType(source, R.id.projectTeamSize, "field 'projectTeamSize'", TextView.class);
    target.projectBudget_tv = Utils.findRequiredView(source, R.id.projectBudget_tv, "field 'projectBudget_tv'");
    target.projectBudget = Utils.findRequiredViewAsType(source, R.id.projectBudget, "field 'projectBudget'", TextView.class);
    target.agileMethod_tv = Utils.findRequiredView(source, R.id.agileMethod_tv, "field 'agileMethod_tv'");
    target.agileMethod = Utils.findRequiredViewAsType(source, R.id.agileMethod, "field 'agileMethod'", TextView.class);
    // The cp and cer fields are NoEmojiEditText, while relation among them is a TextView; changing
    // a view's class in the layout needs the matching class here or the cast throws.
    target.cpName = Utils.findRequiredViewAsType(source, R.id.cpName, "field 'cpName'", NoEmojiEditText.class);
    target.cpAddress = Utils.findRequiredViewAsType(source, R.id.cpAddress, "field 'cpAddress'", NoEmojiEditText.class);
    target.cpCity = Utils.findRequiredViewAsType(source, R.id.cpCity, "field 'cpCity'", NoEmojiEditText.class);
    target.cpTell = Utils.findRequiredViewAsType(source, R.id.cpTell, "field 'cpTell'", NoEmojiEditText.class);
    target.certifier = Utils.findRequiredViewAsType(source, R.id.certifier, "field 'certifier'", NoEmojiEditText.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.cerEmail = Utils.findRequiredViewAsType(source, R.id.cerEmail, "field 'cerEmail'", NoEmojiEditText.class);
    target.cerTell = Utils.findRequiredViewAsType(source, R.id.cerTell, "field 'cerTell'", NoEmojiEditText.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", NoEmojiEditText.class);
    target.cnDescp = Utils.findRequiredViewAsType(source, R.id.cnDescp, "field 'cnDescp'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzXiangMuACPFragment.ViewHolder target = this.target;
    // A second unbind throws, because the first already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; no listeners were set, so nothing else needs
    // detaching.
    target.title = null;
    target.projectName = null;
    target.startDate = null;
    target.endDate = null;
    target.role = null;
    target.funcArea = null;
    target.proIndustryArea = null;
    target.projectType_tv = null;
    target.projectType = null;
    target.projectTeamSize = null;
    target.projectBudget_tv = null;
    target.projectBudget = null;
    target.agileMethod_tv = null;
    target.agileMethod = null;
    target.cpName = null;
    target.cpAddress = null;
    target.cpCity = null;
    target.cpTell = null;
    target.certifier = null;
    target.relation = null;
    target.cerEmail = null;
    target.cerTell = null;
    target.descp = null;
    target.cnDescp = null;
  }
}
