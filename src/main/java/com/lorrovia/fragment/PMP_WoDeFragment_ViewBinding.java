// Generated code from Butter Knife. Do not modify!
package com.lorrovia.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PMP_WoDeFragment's view. Thirteen views are stored into fragment fields, and twenty-four
 * views send their clicks to the fragment's single OnClick(View). Seven views are both stored and
 * clickable: head, name, subject, scan, login, xuzheng and tiku. The remaining seventeen clickable
 * ids, from huodong on, have no field in the fragment.
 */
public class PMP_WoDeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only while bound. unbind clears it and then rejects any later call.
   */
  private PMP_WoDeFragment target;

  /**
   * The twenty-four viewXXXX fields exist only so unbind can detach each listener. They are named
   * after resource ids as they stand and hold the same views that the fragment may also hold in
   * its own fields.
   */
  private View view7f0a00f1;

  private View view7f0a01b6;

  private View view7f0a02a7;

  private View view7f0a0260;

  private View view7f0a016e;

  private View view7f0a036e;

  private View view7f0a02d3;

  private View view7f0a00f9;

  private View view7f0a01de;

  private View view7f0a0384;

  private View view7f0a0196;

  /**
   * Views bound only for their click, such as the kefu button here, can be reached later only
   * through these fields, because the fragment stores no reference to them.
   */
  private View view7f0a0137;

  private View view7f0a0230;

  private View view7f0a0130;

  private View view7f0a028f;

  private View view7f0a0148;

  private View view7f0a0370;

  private View view7f0a0284;

  private View view7f0a0240;

  private View view7f0a032f;

  private View view7f0a00c6;

  private View view7f0a0024;

  private View view7f0a00e3;

  private View view7f0a0383;

  @UiThread
  public PMP_WoDeFragment_ViewBinding(final PMP_WoDeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // subject_ll is stored as a plain View with no type check and no listener. The fragment only
    // needs it as a container.
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    // findRequiredViewAsType looks up the view and checks its type in one step. It throws
    // IllegalStateException if R.id.banner is missing or is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // For a view that is both a field and a click target, the lookup returns a plain View.
    // castView then checks it is a CircleImageView before it is stored in head. The uncast view is
    // what gets the listener and is remembered in view7f0a00f1.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'OnClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", CircleImageView.class);
    view7f0a00f1 = view;
    // Every listener in this constructor forwards to the same target.OnClick(p0). Which action
    // runs therefore depends only on the id switch inside the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'OnClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'OnClick'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'OnClick'");
    // scan, login, xuzheng and tiku are stored as plain Views, so no castView check runs for them.
    // Any view type at those ids is accepted.
    target.scan = view;
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'OnClick'");
    target.login = view;
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuzheng, "field 'xuzheng' and method 'OnClick'");
    target.xuzheng = view;
    view7f0a036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // total_time, today_time and today_work are display-only TextViews: they are looked up and
    // type-checked but get no listener.
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.today_time = Utils.findRequiredViewAsType(source, R.id.today_time, "field 'today_time'", TextView.class);
    target.today_work = Utils.findRequiredViewAsType(source, R.id.today_work, "field 'today_work'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
    target.tiku = view;
    view7f0a02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // banner2 is type-checked like banner, so both ids must hold Banner views.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    // The description mentions only the method. This id is still required: if it is missing,
    // binding fails with IllegalStateException just as it does for the fields.
    view = Utils.findRequiredView(source, R.id.huodong, "method 'OnClick'");
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "method 'OnClick'");
    view7f0a01de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao, "method 'OnClick'");
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mokao, "method 'OnClick'");
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'OnClick'");
    view7f0a0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'OnClick'");
    view7f0a0230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu, "method 'OnClick'");
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The sign, live, yaoqing, setting, read, video, download, app_download, free_ziliao and
    // zhuxiao bindings follow the same pattern: required lookup, debounced listener, view kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.sign, "method 'OnClick'");
    view7f0a028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live, "method 'OnClick'");
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "method 'OnClick'");
    view7f0a0370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
    view7f0a0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read, "method 'OnClick'");
    view7f0a0240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "method 'OnClick'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'OnClick'");
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_download, "method 'OnClick'");
    view7f0a0024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ziliao, "method 'OnClick'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'OnClick'");
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PMP_WoDeFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the view
    // fields that the first call has already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fragment fields are nulled so the fragment drops its references once its view
    // hierarchy goes away.
    target.subject_ll = null;
    target.banner = null;
    target.head = null;
    target.name = null;
    target.subject = null;
    target.scan = null;
    target.login = null;
    target.xuzheng = null;
    target.total_time = null;
    target.today_time = null;
    target.today_work = null;
    target.tiku = null;
    target.banner2 = null;

    // Listeners are removed in the same order they were set. Each view field is nulled right
    // after, so every field here must still be non-null, which the target guard above ensures.
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
    view7f0a036e.setOnClickListener(null);
    view7f0a036e = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a01de.setOnClickListener(null);
    view7f0a01de = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a0137.setOnClickListener(null);
    view7f0a0137 = null;
    view7f0a0230.setOnClickListener(null);
    view7f0a0230 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
    view7f0a028f.setOnClickListener(null);
    view7f0a028f = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a0370.setOnClickListener(null);
    view7f0a0370 = null;
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a0240.setOnClickListener(null);
    view7f0a0240 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
    view7f0a0024.setOnClickListener(null);
    view7f0a0024 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;

    // The base class unbinds last, after every view this subclass touched has been released.
    super.unbind();
  }
}
