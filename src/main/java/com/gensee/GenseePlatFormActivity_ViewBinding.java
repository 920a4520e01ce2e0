/*
 * Binds a GenseePlatFormActivity's fields to views under a root view and undoes it on unbind. The
 * steps match the live-activity binding: the base binding runs first, then each id is looked up
 * and cast, and ButterKnife throws on a missing id. teacherHead and teacherDel get debounced
 * listeners that call the activity's onClick. unbind may run once; it nulls all fields, detaches
 * both listeners, then calls the base unbind.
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

public class GenseePlatFormActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenseePlatFormActivity target;

  /**
   * Held only so unbind can detach its click listener later.
   */
  private View teacherHeadView;

  private View teacherDelView;

  public GenseePlatFormActivity_ViewBinding(GenseePlatFormActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GenseePlatFormActivity_ViewBinding(final GenseePlatFormActivity target, View source) {
    // The base class binds its fields before any of the lookups below.
    super(target, source);

    this.target = target;

    target.dragChild = Utils.findRequiredViewAsType(source, com.ralvario.R.id.dragChild, "field 'dragChild'", FrameLayout.class);
    target.teacher = Utils.findRequiredView(source, com.ralvario.R.id.teacher, "field 'teacher'");
    View view;
    view = Utils.findRequiredView(source, com.ralvario.R.id.teacherHead, "field 'teacherHead' and method 'onClick'");
    target.teacherHead = Utils.castView(view, com.ralvario.R.id.teacherHead, "field 'teacherHead'", ImageView.class);
    teacherHeadView = view;
    // Debounced, so a click arriving while another is being handled is ignored; teacherDel routes
    // to the same onClick.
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
    // This id is taken from com.polyv.R, not com.ralvario.R.
    target.content = Utils.findRequiredView(source, com.polyv.R.id.content, "field 'content'");
    target.pager = Utils.findRequiredViewAsType(source, com.ralvario.R.id.viewpager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GenseePlatFormActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the next line.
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

    // Detaching the listeners stops the anonymous classes from keeping the activity reachable
    // through the views.
    teacherHeadView.setOnClickListener(null);
    teacherHeadView = null;
    teacherDelView.setOnClickListener(null);
    teacherDelView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
