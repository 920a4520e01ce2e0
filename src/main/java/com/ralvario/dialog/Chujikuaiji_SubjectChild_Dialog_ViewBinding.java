/*
 * Connects the two option views of Chujikuaiji_SubjectChild_Dialog to its OnClick method, found
 * from the dialog window's decor view. unbind detaches both listeners and may run only once.
 */
package com.ralvario.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class Chujikuaiji_SubjectChild_Dialog_ViewBinding implements Unbinder {
  private Chujikuaiji_SubjectChild_Dialog target;

  /**
   * Keeps the tv1 view so unbind can remove its click listener.
   */
  private View view2131297756;

  /**
   * Keeps the tv2 view so unbind can remove its click listener.
   */
  private View view2131297757;

  public Chujikuaiji_SubjectChild_Dialog_ViewBinding(Chujikuaiji_SubjectChild_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Chujikuaiji_SubjectChild_Dialog_ViewBinding(final Chujikuaiji_SubjectChild_Dialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "method 'OnClick'");
    view2131297756 = view;
    // Repeated quick taps are suppressed by the debouncing listener, so a double tap triggers one
    // subject change and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'OnClick'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Chujikuaiji_SubjectChild_Dialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
  }
}
