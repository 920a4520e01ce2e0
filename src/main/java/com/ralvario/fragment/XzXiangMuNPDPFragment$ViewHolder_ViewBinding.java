/*
 * Binds fourteen views found inside one source view to the fields of an
 * XzXiangMuNPDPFragment.ViewHolder and clears them in unbind, with no listeners and no base
 * binding. The holder reference is the only state, and its null value after unbind makes a repeat
 * call throw.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;

public class XzXiangMuNPDPFragment$ViewHolder_ViewBinding implements Unbinder {
  private XzXiangMuNPDPFragment.ViewHolder target;

  public XzXiangMuNPDPFragment$ViewHolder_ViewBinding(XzXiangMuNPDPFragment.ViewHolder target,
      View source) {
    this.target = target;

    // remove is bound as a plain View and gets no listener here, so click handling for it must be
    // set up by the code that uses the holder.
    target.remove = Utils.findRequiredView(source, R.id.remove, "field 'remove'");
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", NoEmojiEditText.class);
    target.jobAddress = Utils.findRequiredViewAsType(source, R.id.jobAddress, "field 'jobAddress'", NoEmojiEditText.class);
    target.jobType = Utils.findRequiredViewAsType(source, R.id.jobType, "field 'jobType'", TextView.class);
    // Here industryArea is a NoEmojiEditText and cerEmail and cpCity are TextViews, unlike the
    // same ids in the other bindings; each binding checks classes against its own layout only.
    target.industryArea = Utils.findRequiredViewAsType(source, R.id.industryArea, "field 'industryArea'", NoEmojiEditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", NoEmojiEditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.cpTell = Utils.findRequiredViewAsType(source, R.id.cpTell, "field 'cpTell'", NoEmojiEditText.class);
    target.certifier = Utils.findRequiredViewAsType(source, R.id.certifier, "field 'certifier'", NoEmojiEditText.class);
    target.cerTell = Utils.findRequiredViewAsType(source, R.id.cerTell, "field 'cerTell'", NoEmojiEditText.class);
    target.cerEmail = Utils.findRequiredViewAsType(source, R.id.cerEmail, "field 'cerEmail'", TextView.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", NoEmojiEditText.class);
    target.cpCity = Utils.findRequiredViewAsType(source, R.id.cpCity, "field 'cpCity'", TextView.class);
  }

  @Override
  public void unbind() {
    XzXiangMuNPDPFragment.ViewHolder target = this.target;
    // Throws IllegalStateException on a repeat call, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the views themselves are left untouched.
    target.remove = null;
    target.companyName = null;
    target.jobAddress = null;
    target.jobType = null;
    target.industryArea = null;
    target.position = null;
    target.startDate = null;
    target.endDate = null;
    target.cpTell = null;
    target.certifier = null;
    target.cerTell = null;
    target.cerEmail = null;
    target.descp = null;
    target.cpCity = null;
  }
}
