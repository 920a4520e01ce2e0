/*
 * Connects TestRecordActivity to its layout after the base activity binding runs: it fills four
 * view fields and routes clicks on four buttons to the activity's single onClick, which switches
 * on the view id. The button views are kept in fields so unbind can detach their listeners, and
 * unbind nulls everything and can run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.selectdelete.SelectDeleteView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TestRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestRecordActivity target;

  private View allSelectView;
  private View batchView;
  private View allView;
  private View deleteView;

  public TestRecordActivity_ViewBinding(TestRecordActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TestRecordActivity_ViewBinding(TestRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", SelectDeleteView.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.delete_select = Utils.findRequiredView(source, R.id.delete_select, "field 'delete_select'");
    View view;
    // One lookup serves both the all_select field and its click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.all_select, "field 'all_select' and method 'onClick'");
    target.all_select = Utils.castView(view, R.id.all_select, "field 'all_select'", TextView.class);
    allSelectView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps do
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedViews) {
        target.onClick(clickedViews);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch, "method 'onClick'");
    batchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedViews) {
        target.onClick(clickedViews);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedViews) {
        target.onClick(clickedViews);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedViews) {
        target.onClick(clickedViews);
      }
    });
  }

  @Override
  public void unbind() {
    TestRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.bottom = null;
    target.delete_select = null;
    target.all_select = null;

    // Listeners are removed before the stored views are dropped, so the views stop referring to
    // the activity through them.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    batchView.setOnClickListener(null);
    batchView = null;
    allView.setOnClickListener(null);
    allView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
