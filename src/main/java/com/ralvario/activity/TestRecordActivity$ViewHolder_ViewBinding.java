/*
 * Fills the five text fields of one TestRecordActivity.ViewHolder from its row view, using
 * Utils.findRequiredViewAsType, which fails at bind time if an id is missing or has the wrong
 * type. unbind nulls the fields so the holder no longer holds its views.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class TestRecordActivity$ViewHolder_ViewBinding implements Unbinder {
  private TestRecordActivity.ViewHolder target;

  public TestRecordActivity$ViewHolder_ViewBinding(TestRecordActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.parsing = Utils.findRequiredViewAsType(source, R.id.parsing, "field 'parsing'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
  }

  @Override
  public void unbind() {
    TestRecordActivity.ViewHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.total = null;
    target.time = null;
    target.parsing = null;
    target.doQ = null;
  }
}
