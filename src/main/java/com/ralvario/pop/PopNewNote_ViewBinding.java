/*
 * Connects a PopNewNote to its inflated layout. The constructor finds each annotated view by id,
 * stores it in the popup's fields, and routes clicks on the five clickable views to
 * PopNewNote.onClick. The clickable views are also kept here so unbind can later detach their
 * listeners and drop every reference; unbind may run only once.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgEditText;

public class PopNewNote_ViewBinding implements Unbinder {
  private PopNewNote target;

  /**
   * Held only so unbind can remove its listener; the same holds for the other view fields below.
   */
  private View view7f09038c;

  private View view7f09038b;

  private View view7f0900e4;

  private View view7f090133;

  private View view7f090064;

  public PopNewNote_ViewBinding(final PopNewNote target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field or method in that error.
    target.biji_view = Utils.findRequiredView(source, R.id.biji_view, "field 'biji_view'");
    target.q_view = Utils.findRequiredView(source, R.id.q_view, "field 'q_view'");
    view = Utils.findRequiredView(source, R.id.note_public, "field 'note_public' and method 'onClick'");
    target.note_public = Utils.castView(view, R.id.note_public, "field 'note_public'", TextView.class);
    view7f09038c = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on confirm does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_privacy, "field 'note_privacy' and method 'onClick'");
    target.note_privacy = Utils.castView(view, R.id.note_privacy, "field 'note_privacy'", TextView.class);
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.note_content = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'note_content'", WordImgEditText.class);
    target.bijis = Utils.findRequiredViewAsType(source, R.id.bijis, "field 'bijis'", BaseRecyclerView.class);
    // cancel, confirm and all only have click handlers, so no popup field is assigned for them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopNewNote target = this.target;
    // Nulling target first means a second call fails here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biji_view = null;
    target.q_view = null;
    target.note_public = null;
    target.note_privacy = null;
    target.note_content = null;
    target.bijis = null;

    // Listeners are removed so the views no longer hold a reference to the popup after unbinding.
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
