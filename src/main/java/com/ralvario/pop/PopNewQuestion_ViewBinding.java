/*
 * Binds a PopNewQuestion's views and click handling from an inflated layout, and releases them
 * again. The constructor looks up each required view in the source hierarchy and assigns it to the
 * target's fields. It attaches debouncing click listeners to the cancel, confirm and all views,
 * each forwarding to the target's onClick. Those three views are kept in fields so unbind can
 * later detach their listeners. unbind works once per binding; a second call throws because target
 * has already been cleared.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.PhotoGridView;

public class PopNewQuestion_ViewBinding implements Unbinder {
  private PopNewQuestion target;

  /**
   * Held only so unbind can remove the listener set on the cancel view.
   */
  private View view7f0a00ca;

  private View view7f0a00e8;

  private View view7f0a00a9;

  public PopNewQuestion_ViewBinding(final PopNewQuestion target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every one of these ids with the expected classes.
    target.question_title_tv = Utils.findRequiredViewAsType(source, R.id.question_title_tv, "field 'question_title_tv'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", EditText.class);
    target.question_content = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'question_content'", EditText.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'viewTitle'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoGridView.class);
    target.tiwen_view = Utils.findRequiredView(source, R.id.tiwen_view, "field 'tiwen_view'");
    target.tiwens = Utils.findRequiredViewAsType(source, R.id.tiwens, "field 'tiwens'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0a00ca = view;
    // DebouncingOnClickListener wraps the forward to onClick, so taps in quick succession are not
    // all passed on to the target.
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
    PopNewQuestion target = this.target;
    // Because target is cleared right after this check, any later unbind call fails here instead
    // of touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_title_tv = null;
    target.question_title = null;
    target.question_content = null;
    target.viewTitle = null;
    target.photo = null;
    target.tiwen_view = null;
    target.tiwens = null;

    // Detaching each listener drops the anonymous listener's reference to target, and nulling the
    // field drops the view.
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
