/*
 * Butter Knife binding for the knowledge-point row holder: the constructor finds the name,
 * completion and rate views in the row and casts each to its field type, and unbind nulls all
 * three so the holder keeps no views after release.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class TopicAssessmentActivity$ZhiShiDianHolder_ViewBinding implements Unbinder {
  private TopicAssessmentActivity.ZhiShiDianHolder target;

  @UiThread
  public TopicAssessmentActivity$ZhiShiDianHolder_ViewBinding(
      TopicAssessmentActivity.ZhiShiDianHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so the layout and the holder fields must change together.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", WordImgTextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAssessmentActivity.ZhiShiDianHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above instead of
    // clearing twice.
    this.target = null;

    target.name = null;
    target.complete = null;
    target.rate = null;
  }
}
