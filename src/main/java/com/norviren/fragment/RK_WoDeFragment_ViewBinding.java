/*
 * Connects RK_WoDeFragment to its inflated layout. The constructor looks up each required view in
 * source, stores typed views into the fragment's fields, and attaches a DebouncingOnClickListener
 * to every clickable view, forwarding each click to target.OnClick. Each clickable view is also
 * kept in a private field here so unbind can detach its listener. unbind clears the fragment's
 * view fields, removes all twenty-one listeners and then runs the superclass unbind; a second call
 * throws because target is already null.
 */
package com.norviren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class RK_WoDeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind. Being null afterwards is what marks the bindings as
   * cleared.
   */
  private RK_WoDeFragment target;

  /**
   * Kept separately from target.head because unbind nulls the fragment field before it removes
   * this view's listener.
   */
  private View head;

  private View subject;

  private View nameLl;

  private View setting;

  private View xiaoxi;

  private View wodeVip;

  private View jilu;

  private View live;

  private View tiku;

  private View video;

  private View read;

  private View download;

  private View testLog;

  private View cuoti;

  private View sign;

  private View ziliao;

  private View mokao;

  private View order;

  private View yaoqing;

  private View kefu;

  private View appDownload;

  public RK_WoDeFragment_ViewBinding(RK_WoDeFragment target, View source) {
    // The superclass binds the inherited views before this class touches the fields declared in
    // RK_WoDeFragment.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'OnClick'");
    // castView checks that the found view really is a CircleImageView before assigning it to the
    // field.
    target.head = Utils.castView(view, R.id.head, "field 'head'", CircleImageView.class);
    head = view;
    // The debouncing listener filters rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, and OnClick picks the branch
        // by view id.
        target.OnClick(p0);
      }
    });
    // These views need only a field and get no listener, so unbind only nulls them.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'OnClick'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    subject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.today_time = Utils.findRequiredViewAsType(source, R.id.today_time, "field 'today_time'", TextView.class);
    target.today_work = Utils.findRequiredViewAsType(source, R.id.today_work, "field 'today_work'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // name_ll has no field in the fragment; it is looked up only to attach the click listener and
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.name_ll, "method 'OnClick'");
    nameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
    setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'OnClick'");
    xiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_vip, "method 'OnClick'");
    wodeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu, "method 'OnClick'");
    jilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live, "method 'OnClick'");
    live = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiku, "method 'OnClick'");
    tiku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The id comes from com.baseframework.R, matching the id used in the fragment's OnClick
    // annotation and switch.
    view = Utils.findRequiredView(source, com.baseframework.R.id.video, "method 'OnClick'");
    video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read, "method 'OnClick'");
    read = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'OnClick'");
    download = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testLog, "method 'OnClick'");
    testLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cuoti, "method 'OnClick'");
    cuoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "method 'OnClick'");
    sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao, "method 'OnClick'");
    ziliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mokao, "method 'OnClick'");
    mokao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "method 'OnClick'");
    order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "method 'OnClick'");
    yaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'OnClick'");
    kefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last of the twenty-one listener views, and each one has a matching line in
    // unbind.
    view = Utils.findRequiredView(source, R.id.app_download, "method 'OnClick'");
    appDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first so the fragment fields can still be cleared after
    // this.target is nulled.
    RK_WoDeFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from referring to the detached views after unbind.
    target.head = null;
    target.name = null;
    target.login = null;
    target.subject = null;
    target.subject_ll = null;
    target.total_time = null;
    target.today_time = null;
    target.today_work = null;
    target.banner = null;

    // Each listener is removed before its field is dropped, so the view no longer calls into the
    // fragment.
    head.setOnClickListener(null);
    head = null;
    subject.setOnClickListener(null);
    subject = null;
    nameLl.setOnClickListener(null);
    nameLl = null;
    setting.setOnClickListener(null);
    setting = null;
    xiaoxi.setOnClickListener(null);
    xiaoxi = null;
    wodeVip.setOnClickListener(null);
    wodeVip = null;
    jilu.setOnClickListener(null);
    jilu = null;
    live.setOnClickListener(null);
    live = null;
    tiku.setOnClickListener(null);
    tiku = null;
    video.setOnClickListener(null);
    video = null;
    read.setOnClickListener(null);
    read = null;
    download.setOnClickListener(null);
    download = null;
    testLog.setOnClickListener(null);
    testLog = null;
    cuoti.setOnClickListener(null);
    cuoti = null;
    sign.setOnClickListener(null);
    sign = null;
    ziliao.setOnClickListener(null);
    ziliao = null;
    mokao.setOnClickListener(null);
    mokao = null;
    order.setOnClickListener(null);
    order = null;
    yaoqing.setOnClickListener(null);
    yaoqing = null;
    kefu.setOnClickListener(null);
    kefu = null;
    appDownload.setOnClickListener(null);
    appDownload = null;

    // Called last, after this class's bindings are cleared, so the superclass runs its own unbind.
    super.unbind();
  }
}
