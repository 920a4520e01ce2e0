// Generated code from Butter Knife. Do not modify!
package com.ralvario.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.customview.CircleImageView;
import com.ralvario.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the dialog's six view fields and three button click handlers to views found under a root
 * view, and unbind undoes all of it. The three button views are also kept in fields here, because
 * unbind still has to remove their listeners after the target's fields are cleared.
 */
public class TeacherWxDialog_ViewBinding implements Unbinder {
  private TeacherWxDialog target;

  private View view7f0a0015;

  private View view7f0a008e;

  private View view7f0a0089;

  /**
   * Binds against the dialog window's decor view, so the dialog's content must already be set when
   * this runs, or the required lookups below throw.
   */
  @UiThread
  public TeacherWxDialog_ViewBinding(TeacherWxDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherWxDialog_ViewBinding(final TeacherWxDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or,
    // for typed lookups, when the view has a different class. content is fetched as a plain View,
    // so any view type fits there.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view7f0a0015 = view;
    // All three buttons call the same target.onClick, so that method has to tell them apart by the
    // clicked view. DebouncingOnClickListener ignores further debounced clicks until the main
    // thread runs the re-enable step it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    view7f0a008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWxDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.title = null;
    target.desc = null;
    target.code = null;
    target.content = null;

    // Each listener is an anonymous class holding the dialog, so removing the listeners stops the
    // button views from keeping the dialog reachable.
    view7f0a0015.setOnClickListener(null);
    view7f0a0015 = null;
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
