/*
 * Connects SchoolSubjectActivity's four view fields and sends taps on the qiehuan and complete
 * views to its OnClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. unbind may run only once: it clears the fields, detaches both
 * listeners, then lets the base binding clear its own state.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SchoolSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolSubjectActivity target;

  private View qiehuanView;
  private View completeView;

  public SchoolSubjectActivity_ViewBinding(SchoolSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolSubjectActivity_ViewBinding(final SchoolSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.area_ll = Utils.findRequiredView(source, R.id.area_ll, "field 'area_ll'");
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'OnClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", TextView.class);
    // The clicked views are kept here so unbind can detach their listeners later.
    qiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", BaseRecyclerView.class);
    // complete has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.complete, "method 'OnClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_ll = null;
    target.areaname = null;
    target.qiehuan = null;
    target.school = null;

    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    completeView.setOnClickListener(null);
    completeView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
