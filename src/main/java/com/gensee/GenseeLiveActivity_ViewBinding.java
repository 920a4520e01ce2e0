/*
 * Binds a GenseeLiveActivity's fields to views found under a root view and clears them again on
 * unbind. The constructor first lets the base binding bind its own fields, then looks up each id
 * under the source, casting where a concrete type is needed; ButterKnife's findRequiredView throws
 * if an id is absent. The teacherHead and teacherDel views both get debounced click listeners that
 * call the activity's onClick. unbind may run only once: it nulls every field, detaches both
 * listeners, then calls the base unbind.
 */
package com.gensee;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.base.BaseActivity_ViewBinding;

public class GenseeLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenseeLiveActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View teacherHeadView;

  private View teacherDelView;

  public GenseeLiveActivity_ViewBinding(GenseeLiveActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GenseeLiveActivity_ViewBinding(final GenseeLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dragChild = Utils.findRequiredViewAsType(source, com.ralvario.R.id.dragChild, "field 'dragChild'", FrameLayout.class);
    target.teacher = Utils.findRequiredView(source, com.ralvario.R.id.teacher, "field 'teacher'");
    View view;
    view = Utils.findRequiredView(source, com.ralvario.R.id.teacherHead, "field 'teacherHead' and method 'onClick'");
    target.teacherHead = Utils.castView(view, com.ralvario.R.id.teacherHead, "field 'teacherHead'", ImageView.class);
    teacherHeadView = view;
    // ButterKnife's debouncing listener drops a click that arrives while one is still being
    // handled; teacherDel gets an identical listener, so both views reach the same target.onClick
    // with the clicked view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralvario.R.id.teacherDel, "field 'teacherDel' and method 'onClick'");
    target.teacherDel = view;
    teacherDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.vote_framelayout = Utils.findRequiredView(source, com.ralvario.R.id.vote_framelayout, "field 'vote_framelayout'");
    target.topFrameLayout = Utils.findRequiredView(source, com.ralvario.R.id.top_framelayout, "field 'topFrameLayout'");
    target.tablayout = Utils.findRequiredViewAsType(source, com.ralvario.R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    // This id comes from com.polyv.R, unlike the other ids here, which come from com.ralvario.R.
    target.content = Utils.findRequiredView(source, com.polyv.R.id.content, "field 'content'");
    target.pager = Utils.findRequiredViewAsType(source, com.ralvario.R.id.viewpager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GenseeLiveActivity target = this.target;
    // A second unbind throws here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragChild = null;
    target.teacher = null;
    target.teacherHead = null;
    target.teacherDel = null;
    target.vote_framelayout = null;
    target.topFrameLayout = null;
    target.tablayout = null;
    target.content = null;
    target.pager = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so the
    // views cannot keep it reachable.
    teacherHeadView.setOnClickListener(null);
    teacherHeadView = null;
    teacherDelView.setOnClickListener(null);
    teacherDelView = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
