/*
 * Connects SchoolSubjectNewActivity's four view fields and sends taps on the qiehuan and complete
 * views to its OnClick through debouncing listeners. The one-argument constructor binds against
 * the activity window's decor view. unbind may run only once: it nulls the target first, so a
 * repeat call throws, then clears the fields, detaches both listeners and finally runs the base
 * unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SchoolSubjectNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolSubjectNewActivity target;

  private View qiehuanView;
  private View completeView;

  public SchoolSubjectNewActivity_ViewBinding(SchoolSubjectNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolSubjectNewActivity_ViewBinding(final SchoolSubjectNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.area_ll = Utils.findRequiredView(source, R.id.area_ll, "field 'area_ll'");
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'OnClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", TextView.class);
    // The clicked views are held here only so unbind can remove their listeners.
    qiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", BaseRecyclerView.class);
    // complete is bound for clicks only, with no matching field.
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
    SchoolSubjectNewActivity target = this.target;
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

    // The base class clears its own bindings after this class's fields and listeners are released.
    super.unbind();
  }
}
