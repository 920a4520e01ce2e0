/*
 * Wires the four views that CoachingAgreementContentActivity reads into its fields, and releases
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor lets the base binding run first, then looks up each id and fails if a view is
 * missing or of the wrong type.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class CoachingAgreementContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CoachingAgreementContentActivity target;

  public CoachingAgreementContentActivity_ViewBinding(CoachingAgreementContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachingAgreementContentActivity_ViewBinding(CoachingAgreementContentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WordImgTextView.class);
    target.kehuName = Utils.findRequiredViewAsType(source, R.id.kehuName, "field 'kehuName'", TextView.class);
    target.identityCard = Utils.findRequiredViewAsType(source, R.id.identityCard, "field 'identityCard'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachingAgreementContentActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.kehuName = null;
    target.identityCard = null;
    target.companyName = null;

    // The subclass fields are released before the base binding releases its own.
    super.unbind();
  }
}
