/*
 * Wires AgreementPolicyDialog to its layout. It looks up the title and content TextViews from the
 * dialog window's decor view and attaches click handlers to the refuse and agree views, both
 * forwarding to the dialog's OnClick. unbind reverses this, nulling the dialog's fields and
 * detaching both listeners, and may run only once.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class AgreementPolicyDialog_ViewBinding implements Unbinder {
  private AgreementPolicyDialog target;

  /**
   * Keeps the agree view so unbind can remove its click listener.
   */
  private View view2131296352;

  /**
   * Keeps the refuse view so unbind can remove its click listener.
   */
  private View view2131297414;

  public AgreementPolicyDialog_ViewBinding(AgreementPolicyDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog must already have its
    // window content set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementPolicyDialog_ViewBinding(final AgreementPolicyDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refuse, "method 'OnClick'");
    view2131297414 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on refuse
    // does not advance the two-step refusal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'OnClick'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementPolicyDialog target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;

    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
