/*
 * Binds PopNote's fields and click handling from its inflated layout, then undoes them.
 * note_public and note_privacy serve as both fields and click targets, so each is looked up once
 * and then cast. cancel, confirm and all only get listeners. All five listeners forward to
 * PopNote.onClick, which switches on the view id, and the clicked views are kept so unbind can
 * detach them. unbind clears the fields and listeners once and throws if called again.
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

public class PopNote_ViewBinding implements Unbinder {
  private PopNote target;

  /**
   * Kept only so unbind can remove the note_public listener.
   */
  private View view7f0a0235;

  private View view7f0a0237;

  private View view7f0a00ca;

  private View view7f0a00e8;

  private View view7f0a00a9;

  public PopNote_ViewBinding(final PopNote target, View source) {
    this.target = target;

    View view;
    target.biji_view = Utils.findRequiredView(source, R.id.biji_view, "field 'biji_view'");
    target.q_view = Utils.findRequiredView(source, R.id.q_view, "field 'q_view'");
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.note_public, "field 'note_public' and method 'onClick'");
    // castView checks that the view already found is a TextView instead of looking it up a second
    // time.
    target.note_public = Utils.castView(view, R.id.note_public, "field 'note_public'", TextView.class);
    view7f0a0235 = view;
    // Debouncing keeps taps in quick succession from all reaching onClick, which matters most for
    // confirm since each pass there sends a save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_privacy, "field 'note_privacy' and method 'onClick'");
    target.note_privacy = Utils.castView(view, R.id.note_privacy, "field 'note_privacy'", TextView.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are fields only, with no click handling, so they use the single-step typed lookup.
    target.note_content = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'note_content'", WordImgEditText.class);
    target.bijis = Utils.findRequiredViewAsType(source, R.id.bijis, "field 'bijis'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopNote target = this.target;
    // Clearing target right after the check makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biji_view = null;
    target.q_view = null;
    target.note_public = null;
    target.note_privacy = null;
    target.note_content = null;
    target.bijis = null;

    // Removing each listener releases the anonymous listener's hold on target, and nulling the
    // field drops the view itself.
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
