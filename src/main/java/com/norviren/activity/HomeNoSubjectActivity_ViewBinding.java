/*
 * Connects HomeNoSubjectActivity to its screen. The constructor finds the banner, recycler lists,
 * empty views and entry buttons in the activity's view tree and stores them in the activity's
 * fields. It also attaches click listeners to thirteen views, and all of them forward to the
 * activity's single OnClick(View). Base-class bindings are made first through the super
 * constructor. The thirteen clickable views are also kept in private fields here, so unbind can
 * null the activity's fields, then detach every listener, and finally let the base class clear its
 * own bindings.
 */
package com.norviren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class HomeNoSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind checks for null here to detect a repeated
   * call.
   */
  private HomeNoSubjectActivity target;

  /**
   * Clickable views kept apart from the activity's fields. subject, xiaoxi, tongzhi and live_more
   * have no activity field at all, so these references are the only way unbind can reach them to
   * remove their listeners.
   */
  private View gaojiMoreView;
  private View zhongjiMoreView;
  private View chujiMoreView;
  private View zixunTitleView;
  private View baomingView;
  private View dagangView;
  private View shijianView;
  private View zhentiView;
  private View wenzhangMoreView;
  private View subjectView;
  private View xiaoxiView;
  private View tongzhiView;
  private View liveMoreView;

  /**
   * Uses the window's decor view as the search root, so it can find views only after the
   * activity's content view has been set.
   */
  public HomeNoSubjectActivity_ViewBinding(HomeNoSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNoSubjectActivity_ViewBinding(HomeNoSubjectActivity target, View source) {
    // The base binding runs first and binds whatever views BaseActivity_ViewBinding handles,
    // before this class does its own lookups.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the looked-up view long enough to cast it, store it
    // and attach the listener.
    View view;
    // The banner and the live list get no listener; they are only looked up and stored.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.live_recycle = Utils.findRequiredViewAsType(source, R.id.live_recycle, "field 'live_recycle'", BaseRecyclerView.class);
    target.gaoji_subject = Utils.findRequiredViewAsType(source, R.id.gaoji_subject, "field 'gaoji_subject'", BaseRecyclerView.class);
    // The lookup is split into findRequiredView and then castView so the same untyped view can
    // also be kept in gaojiMoreView and given a listener. A missing id or a non-TextView still
    // throws IllegalStateException naming the field and the method.
    view = Utils.findRequiredView(source, R.id.gaoji_more, "field 'gaoji_more' and method 'OnClick'");
    target.gaoji_more = Utils.castView(view, R.id.gaoji_more, "field 'gaoji_more'", TextView.class);
    gaojiMoreView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread
    // posts its re-enable, so a fast double tap calls OnClick once. Every listener here calls the
    // same OnClick, which must tell the sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.gaoji_empty = Utils.findRequiredViewAsType(source, R.id.gaoji_empty, "field 'gaoji_empty'", EmptyView.class);
    target.gaoji_content = Utils.findRequiredViewAsType(source, R.id.gaoji_content, "field 'gaoji_content'", BaseRecyclerView.class);
    target.zhongji_subject = Utils.findRequiredViewAsType(source, R.id.zhongji_subject, "field 'zhongji_subject'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhongji_more, "field 'zhongji_more' and method 'OnClick'");
    target.zhongji_more = Utils.castView(view, R.id.zhongji_more, "field 'zhongji_more'", TextView.class);
    zhongjiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.zhongji_empty = Utils.findRequiredViewAsType(source, R.id.zhongji_empty, "field 'zhongji_empty'", EmptyView.class);
    target.zhongji_content = Utils.findRequiredViewAsType(source, R.id.zhongji_content, "field 'zhongji_content'", BaseRecyclerView.class);
    target.chuji_subject = Utils.findRequiredViewAsType(source, R.id.chuji_subject, "field 'chuji_subject'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chuji_more, "field 'chuji_more' and method 'OnClick'");
    target.chuji_more = Utils.castView(view, R.id.chuji_more, "field 'chuji_more'", TextView.class);
    chujiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.chuji_empty = Utils.findRequiredViewAsType(source, R.id.chuji_empty, "field 'chuji_empty'", EmptyView.class);
    target.chuji_content = Utils.findRequiredViewAsType(source, R.id.chuji_content, "field 'chuji_content'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zixun_title, "field 'zixun_title' and method 'OnClick'");
    target.zixun_title = Utils.castView(view, R.id.zixun_title, "field 'zixun_title'", TextView.class);
    zixunTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.zixun_content = Utils.findRequiredViewAsType(source, R.id.zixun_content, "field 'zixun_content'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'OnClick'");
    // Stored without a cast: the activity field takes the View as it was found.
    target.baoming = view;
    baomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dagang, "field 'dagang' and method 'OnClick'");
    target.dagang = view;
    dagangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'OnClick'");
    target.shijian = view;
    shijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhenti, "field 'zhenti' and method 'OnClick'");
    target.zhenti = view;
    zhentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.wenzhang_empty = Utils.findRequiredViewAsType(source, R.id.wenzhang_empty, "field 'wenzhang_empty'", EmptyView.class);
    target.wenzhang_content = Utils.findRequiredViewAsType(source, R.id.wenzhang_content, "field 'wenzhang_content'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wenzhang_more, "field 'wenzhang_more' and method 'OnClick'");
    target.wenzhang_more = view;
    wenzhangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These four views get only a listener. The description text names no field, so a missing id
    // fails with a message that names only the method.
    view = Utils.findRequiredView(source, R.id.subject, "method 'OnClick'");
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi, "method 'OnClick'");
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongzhi, "method 'OnClick'");
    tongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_more, "method 'OnClick'");
    liveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNoSubjectActivity target = this.target;
    // Throws on a second unbind rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. The listeners below are then removed through this class's
    // own view references, which stay valid after the activity's fields are null.
    target.banner = null;
    target.live_recycle = null;
    target.gaoji_subject = null;
    target.gaoji_more = null;
    target.gaoji_empty = null;
    target.gaoji_content = null;
    target.zhongji_subject = null;
    target.zhongji_more = null;
    target.zhongji_empty = null;
    target.zhongji_content = null;
    target.chuji_subject = null;
    target.chuji_more = null;
    target.chuji_empty = null;
    target.chuji_content = null;
    target.zixun_title = null;
    target.zixun_content = null;
    target.baoming = null;
    target.dagang = null;
    target.shijian = null;
    target.zhenti = null;
    target.wenzhang_empty = null;
    target.wenzhang_content = null;
    target.wenzhang_more = null;

    // Each listener is detached and its view reference dropped, so neither the views nor this
    // binding keep the activity reachable through the anonymous listeners, which capture target.
    gaojiMoreView.setOnClickListener(null);
    gaojiMoreView = null;
    zhongjiMoreView.setOnClickListener(null);
    zhongjiMoreView = null;
    chujiMoreView.setOnClickListener(null);
    chujiMoreView = null;
    zixunTitleView.setOnClickListener(null);
    zixunTitleView = null;
    baomingView.setOnClickListener(null);
    baomingView = null;
    dagangView.setOnClickListener(null);
    dagangView = null;
    shijianView.setOnClickListener(null);
    shijianView = null;
    zhentiView.setOnClickListener(null);
    zhentiView = null;
    wenzhangMoreView.setOnClickListener(null);
    wenzhangMoreView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;
    liveMoreView.setOnClickListener(null);
    liveMoreView = null;

    // The base class clears its bindings last, after every view of this class has been released.
    super.unbind();
  }
}
