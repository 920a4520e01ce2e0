/*
 * Wires the twelve views of WoDeStudyReportActivity to its fields and nulls each one on unbind.
 * The fields are set after the base binding's constructor runs and cleared before the base unbind
 * runs, so the base class is in place for as long as these fields are.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class WoDeStudyReportActivity_ViewBinding extends BaseActivity_ViewBinding {

  private WoDeStudyReportActivity target;

  public WoDeStudyReportActivity_ViewBinding(WoDeStudyReportActivity target) {
    // With no explicit root, views come from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WoDeStudyReportActivity_ViewBinding(WoDeStudyReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // tool_back is fetched as a plain View with no cast, while every other field is checked
    // against its expected class. A missing id or wrong type fails here with a message naming the
    // field, so a layout change surfaces at bind time.
    target.tool_back = Utils.findRequiredView(source, R.id.tool_back, "field 'tool_back'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dati_progress = Utils.findRequiredViewAsType(source, R.id.dati_progress, "field 'dati_progress'", ProgressBar.class);
    target.dati_tv = Utils.findRequiredViewAsType(source, R.id.dati_tv, "field 'dati_tv'", TextView.class);
    target.dati_all = Utils.findRequiredViewAsType(source, R.id.dati_all, "field 'dati_all'", TextView.class);
    target.rate_progress = Utils.findRequiredViewAsType(source, R.id.rate_progress, "field 'rate_progress'", ProgressBar.class);
    target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rate_tv'", TextView.class);
    target.rate_all = Utils.findRequiredViewAsType(source, R.id.rate_all, "field 'rate_all'", TextView.class);
    target.time_progress = Utils.findRequiredViewAsType(source, R.id.time_progress, "field 'time_progress'", ProgressBar.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.time_all = Utils.findRequiredViewAsType(source, R.id.time_all, "field 'time_all'", TextView.class);
  }

  @Override
  public void unbind() {
    WoDeStudyReportActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw rather
    // than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_back = null;
    target.head = null;
    target.name = null;
    target.dati_progress = null;
    target.dati_tv = null;
    target.dati_all = null;
    target.rate_progress = null;
    target.rate_tv = null;
    target.rate_all = null;
    target.time_progress = null;
    target.time_tv = null;
    target.time_all = null;

    super.unbind();
  }
}
