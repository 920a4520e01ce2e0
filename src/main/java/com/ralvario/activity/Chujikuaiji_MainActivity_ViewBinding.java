/*
 * Wires Chujikuaiji_MainActivity's views for ButterKnife. The constructor looks up each id under
 * the source view and casts it where a typed field needs it. It stores the view in the activity's
 * field and attaches a debouncing click listener that forwards to the activity's OnClick for the
 * eight clickable ids. The clickable views are also kept here so unbind can detach their listeners
 * and clear the activity's references before the base binding finishes. unbind may run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class Chujikuaiji_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Chujikuaiji_MainActivity target;

  /**
   * Kept only so unbind can remove each listener; the activity fields alone would not cover xiaoxi
   * and tongzhi.
   */
  private View choiceView;
  private View shouyeView;
  private View tikuView;
  private View xuankeView;
  private View faxianView;
  private View wodeView;
  private View xiaoxiView;
  private View tongzhiView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public Chujikuaiji_MainActivity_ViewBinding(Chujikuaiji_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base class's bindings are in place before these.
   * Utils.findRequiredView throws an IllegalStateException naming the field or method when an id
   * is absent, and castView throws when the view has the wrong type. A layout change therefore
   * fails at bind time rather than as a later null.
   */
  public Chujikuaiji_MainActivity_ViewBinding(final Chujikuaiji_MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    View view;
    view = Utils.findRequiredView(source, R.id.choice, "field 'choice' and method 'OnClick'");
    target.choice = Utils.castView(view, R.id.choice, "field 'choice'", TextView.class);
    choiceView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main
    // thread's next loop, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llXiaoxi = Utils.findRequiredView(source, R.id.ll_xiaoxi, "field 'llXiaoxi'");
    target.other_title = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'other_title'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'OnClick'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", LinearLayout.class);
    shouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
    target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", LinearLayout.class);
    tikuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanke, "field 'xuanke' and method 'OnClick'");
    target.xuanke = Utils.castView(view, R.id.xuanke, "field 'xuanke'", LinearLayout.class);
    xuankeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faxian, "field 'faxian' and method 'OnClick'");
    target.faxian = Utils.castView(view, R.id.faxian, "field 'faxian'", LinearLayout.class);
    faxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'OnClick'");
    target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
    wodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // xiaoxi and tongzhi have no activity field; the activity tells them apart only by view id
    // inside OnClick.
    view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'OnClick'");
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    tongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second call throws instead of running against views that are
   * already null. Removing the listeners drops the anonymous listeners' hold on the activity, and
   * super.unbind runs last so the base bindings are cleared after these.
   */
  @Override
  public void unbind() {
    Chujikuaiji_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_ll = null;
    target.choice = null;
    target.time = null;
    target.llXiaoxi = null;
    target.other_title = null;
    target.pager = null;
    target.shouye = null;
    target.tiku = null;
    target.xuanke = null;
    target.faxian = null;
    target.wode = null;

    choiceView.setOnClickListener(null);
    choiceView = null;
    shouyeView.setOnClickListener(null);
    shouyeView = null;
    tikuView.setOnClickListener(null);
    tikuView = null;
    xuankeView.setOnClickListener(null);
    xuankeView = null;
    faxianView.setOnClickListener(null);
    faxianView = null;
    wodeView.setOnClickListener(null);
    wodeView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;

    super.unbind();
  }
}
