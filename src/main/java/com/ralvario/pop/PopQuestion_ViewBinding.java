// Generated code from Butter Knife. Do not modify!
package com.ralvario.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.PhotoGridView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a PopQuestion to its view tree: the constructor fills the target's view fields and click
 * listeners, and unbind undoes both. The three view fields below are kept only so unbind can clear
 * their listeners.
 */
public class PopQuestion_ViewBinding implements Unbinder {
  private PopQuestion target;

  private View view7f0a001d;

  private View view7f0a0066;

  private View view7f0a008f;

  /**
   * Each findRequired call throws if the id is missing from source, and the AsType form also
   * throws on a wrong view class. The layout must therefore contain all ten ids bound here.
   */
  @UiThread
  public PopQuestion_ViewBinding(final PopQuestion target, View source) {
    this.target = target;

    View view;
    target.question_title_tv = Utils.findRequiredViewAsType(source, R.id.question_title_tv, "field 'question_title_tv'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", EditText.class);
    target.question_content = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'question_content'", EditText.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoGridView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'viewTitle'", TextView.class);
    target.tiwen_view = Utils.findRequiredView(source, R.id.tiwen_view, "field 'tiwen_view'");
    target.tiwens = Utils.findRequiredViewAsType(source, R.id.tiwens, "field 'tiwens'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    view7f0a001d = view;
    // All three clickable views call the same target.onClick, which has to tell them apart by the
    // view it receives. DebouncingOnClickListener suppresses rapid repeat taps across these bound
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0a008f = view;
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
    PopQuestion target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the popup no longer holds the views after unbinding.
    target.question_title_tv = null;
    target.question_title = null;
    target.question_content = null;
    target.photo = null;
    target.viewTitle = null;
    target.tiwen_view = null;
    target.tiwens = null;

    // Detaching the listeners drops the views' references to the anonymous classes that capture
    // target.
    view7f0a001d.setOnClickListener(null);
    view7f0a001d = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
  }
}
