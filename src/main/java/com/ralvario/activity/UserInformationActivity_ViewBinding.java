// Generated code from Butter Knife. Do not modify!
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.customview.CircleImageView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserInformationActivity's view fields and click handlers to the views of a layout, and
 * clears them again in unbind. The base activity binding's constructor runs first, and its unbind
 * runs last.
 */
public class UserInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This field is set to null by unbind, and that null is what makes a second unbind fail.
   */
  private UserInformationActivity target;

  /**
   * The view7f0a... fields keep each of the ten clickable views so that unbind can remove its
   * listener. Every one of them forwards to target.onClick, which has to tell them apart by the
   * clicked view.
   */
  private View view7f0a0267;

  private View view7f0a02a1;

  private View view7f0a00ea;

  private View view7f0a006c;

  private View view7f0a01bb;

  private View view7f0a0286;

  private View view7f0a008a;

  private View view7f0a0206;

  private View view7f0a00f3;

  private View view7f0a0243;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's required-view lookup throws when the id is missing or has the wrong type, and
    // the quoted description goes into that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.sexName = Utils.findRequiredViewAsType(source, R.id.sexName, "field 'sexName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // This view is both stored in a target field and given a click listener, so it is also kept in
    // view7f0a0267 for unbinding.
    view = Utils.findRequiredView(source, R.id.school_roll, "field 'school_roll' and method 'onClick'");
    target.school_roll = view;
    view7f0a0267 = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive before the first one
    // has been handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.school_roll_line = Utils.findRequiredView(source, R.id.school_roll_line, "field 'school_roll_line'");
    view = Utils.findRequiredView(source, R.id.study_plan, "field 'study_plan' and method 'onClick'");
    target.study_plan = view;
    view7f0a02a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study_plan_line = Utils.findRequiredView(source, R.id.study_plan_line, "field 'study_plan_line'");
    view = Utils.findRequiredView(source, R.id.gongzhonghao_ll, "field 'gongzhonghao_ll' and method 'onClick'");
    target.gongzhonghao_ll = view;
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gongzhonghao_line = Utils.findRequiredView(source, R.id.gongzhonghao_line, "field 'gongzhonghao_line'");
    // From here on, the rows only get a click handler and are not assigned to any field on the
    // target.
    view = Utils.findRequiredView(source, R.id.change_ll, "method 'onClick'");
    view7f0a006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickName_ll, "method 'onClick'");
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexName_ll, "method 'onClick'");
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coaching_agreement, "method 'onClick'");
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClick'");
    view7f0a0206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_ll, "method 'onClick'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_address, "method 'onClick'");
    view7f0a0243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // Unbinding twice is treated as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views that were assigned to target fields are cleared here, since the click-only
    // rows never were.
    target.head = null;
    target.name = null;
    target.nickName = null;
    target.sexName = null;
    target.phone = null;
    target.school_roll = null;
    target.school_roll_line = null;
    target.study_plan = null;
    target.study_plan_line = null;
    target.gongzhonghao_ll = null;
    target.gongzhonghao_line = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listener objects.
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
    view7f0a02a1.setOnClickListener(null);
    view7f0a02a1 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a0243.setOnClickListener(null);
    view7f0a0243 = null;

    // The base binding is cleared after this class's own bindings.
    super.unbind();
  }
}
