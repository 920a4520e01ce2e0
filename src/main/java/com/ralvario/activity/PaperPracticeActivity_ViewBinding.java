/*
 * Binds the views of a PaperPracticeActivity layout to that activity's fields and sends every
 * tappable view's clicks to its single onClick method, then undoes both in unbind. The constructor
 * looks up each view by id under the given root and casts it to the field's type. Nine of the
 * views also get a debouncing click listener, and each of those nine is kept in its own field.
 * unbind must run at most once, after construction: it clears the activity's fields, detaches the
 * nine listeners and then hands over to the base binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.ShadowPager;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class PaperPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PaperPracticeActivity target;

  /**
   * Each View field of this kind keeps one view that got a click listener, so unbind can remove
   * the listener again; back and setting have no activity field, so these are the only references
   * to them.
   */
  private View view2131297794;

  private View view2131296600;

  private View view2131298200;

  private View view2131296452;

  private View view2131297860;

  private View view2131296525;

  private View view2131296361;

  private View view2131297529;

  private View view2131298155;

  public PaperPracticeActivity_ViewBinding(PaperPracticeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PaperPracticeActivity_ViewBinding(final PaperPracticeActivity target, View source) {
    // The base binding runs first, so whatever it binds is in place before this class binds its
    // own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the given class, so a layout change fails here at
    // bind time rather than later with a null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.shitiType = Utils.findRequiredViewAsType(source, R.id.shitiType, "field 'shitiType'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ShadowPager.class);
    // Views that are both fields and click targets are looked up once and then cast; the shared
    // local view carries each one from lookup to cast to listener.
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", TextView.class);
    view2131297794 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick only once; every listener here passes the
    // tapped view on, letting onClick tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biji, "field 'biji' and method 'onClick'");
    target.biji = Utils.castView(view, R.id.biji, "field 'biji'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiwen, "field 'tiwen' and method 'onClick'");
    target.tiwen = Utils.castView(view, R.id.tiwen, "field 'tiwen'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biaoji, "field 'biaoji' and method 'onClick'");
    target.biaoji = Utils.castView(view, R.id.biaoji, "field 'biaoji'", TextView.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi' and method 'onClick'");
    target.jiexi = Utils.castView(view, R.id.jiexi, "field 'jiexi'", TextView.class);
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datika, "field 'datika' and method 'onClick'");
    target.datika = Utils.castView(view, R.id.datika, "field 'datika'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and setting are only click targets, so they are found but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view2131298155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperPracticeActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout it no longer uses.
    target.title = null;
    target.shitiType = null;
    target.current = null;
    target.total = null;
    target.pager = null;
    target.shoucang = null;
    target.biji = null;
    target.tiwen = null;
    target.biaoji = null;
    target.jiexi = null;
    target.time = null;
    target.datika = null;

    // Each listener holds the activity, so it is removed from its view before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131298155.setOnClickListener(null);
    view2131298155 = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
