/*
 * Binds the fragment's time row, time label and teacher list to their layout ids after the base
 * class binds its own views. On unbind it clears these three fields before letting the base class
 * clear its part.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class LiveOpenIntroduceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveOpenIntroduceFragment target;

  public LiveOpenIntroduceFragment_ViewBinding(LiveOpenIntroduceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.time_view = Utils.findRequiredView(source, R.id.time_view, "field 'time_view'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.teachers = Utils.findRequiredViewAsType(source, R.id.teachers, "field 'teachers'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveOpenIntroduceFragment target = this.target;
    // A second unbind throws, so the base unbind also runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_view = null;
    target.time = null;
    target.teachers = null;

    super.unbind();
  }
}
