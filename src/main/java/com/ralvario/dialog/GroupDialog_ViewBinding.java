/*
 * Binds GroupDialog's eight views by id and sends clicks on copy, join and complete to its onClick
 * through debouncing listeners. The three clickable views are also kept in this class, so unbind
 * can remove their listeners after nulling the dialog's fields.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  /**
   * Kept apart from target.copy so its listener can still be removed once the target fields are
   * cleared; joinView and completeView follow the same rule.
   */
  private View copyView;

  private View joinView;

  private View completeView;

  public GroupDialog_ViewBinding(GroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDialog_ViewBinding(final GroupDialog target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // findRequiredView followed by castView reports a missing view and a view of the wrong type as
    // separate errors, each naming the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on complete opens
    // only one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onClick'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_ll = Utils.findRequiredView(source, R.id.content_ll, "field 'content_ll'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDialog target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.title = null;
    target.copy = null;
    target.join = null;
    target.complete = null;
    target.content_ll = null;
    target.tv = null;

    // Removing the listeners drops their captured reference to the dialog along with the stored
    // views.
    copyView.setOnClickListener(null);
    copyView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
