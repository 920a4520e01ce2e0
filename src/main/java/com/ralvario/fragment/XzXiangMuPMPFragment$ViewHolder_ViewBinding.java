/*
 * Looks up twenty views by id inside one source view, stores them in an
 * XzXiangMuPMPFragment.ViewHolder, and nulls the same fields in unbind. It has no base binding and
 * sets no listeners, so the holder reference is its only state. Each holder must be bound against
 * its own inflated view, since lookups search only below source.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;

public class XzXiangMuPMPFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the guard detects a repeat call.
   */
  private XzXiangMuPMPFragment.ViewHolder target;

  public XzXiangMuPMPFragment$ViewHolder_ViewBinding(XzXiangMuPMPFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws
    // IllegalStateException naming the field before the holder is fully filled.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", NoEmojiEditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", NoEmojiEditText.class);
    // This holder reads R.id.funcAreas, not funcArea, and has no _tv views or agileMethod, so its
    // layout differs from the ACP holder's even where fields overlap.
    target.funcAreas = Utils.findRequiredViewAsType(source, R.id.funcAreas, "field 'funcAreas'", TextView.class);
    target.proIndustryArea = Utils.findRequiredViewAsType(source, R.id.proIndustryArea, "field 'proIndustryArea'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.projectType, "field 'projectType'", TextView.class);
    target.projectTeamSize = Utils.findRequiredViewAsType(source, R.id.projectTeamSize, "field 'projectTeamSize'", TextView.class);
    target.projectBudget = Utils.findRequiredViewAsType(source, R.id.projectBudget, "field 'projectBudget'", TextView.class);
    target.cpName = Utils.findRequiredViewAsType(source, R.id.cpName, "field 'cpName'", NoEmojiEditText.class);
    target.cpAddress = Utils.findRequiredViewAsType(source, R.id.cpAddress, "field 'cpAddress'", NoEmojiEditText.class);
    target.cpCity = Utils.findRequiredViewAsType(source, R.id.cpCity, "field 'cpCity'", NoEmojiEditText.class);
    target.cpTell = Utils.findRequiredViewAsType(source, R.id.cpTell, "field 'cpTell'", NoEmojiEditText.class);
    target.certifier = Utils.findRequiredViewAsType(source, R.id.certifier, "field 'certifier'", NoEmojiEditText.class);
    // relation is bound as a TextView, not as a NoEmojiEditText like the contact fields around it.
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.cerEmail = Utils.findRequiredViewAsType(source, R.id.cerEmail, "field 'cerEmail'", NoEmojiEditText.class);
    target.cerTell = Utils.findRequiredViewAsType(source, R.id.cerTell, "field 'cerTell'", NoEmojiEditText.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", NoEmojiEditText.class);
    target.cnDescp = Utils.findRequiredViewAsType(source, R.id.cnDescp, "field 'cnDescp'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    XzXiangMuPMPFragment.ViewHolder target = this.target;
    // Throws on a second call, when this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the item's views be collected even while the holder object is still
    // referenced.
    target.title = null;
    target.projectName = null;
    target.startDate = null;
    target.endDate = null;
    target.role = null;
    target.funcAreas = null;
    target.proIndustryArea = null;
    target.projectType = null;
    target.projectTeamSize = null;
    target.projectBudget = null;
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
