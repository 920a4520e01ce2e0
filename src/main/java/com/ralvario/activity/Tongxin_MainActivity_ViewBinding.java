/*
 * Connects Tongxin_MainActivity's @BindView fields and its OnClick handler to the views under a
 * given root view, and undoes this in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and, for the five tabs and the two choice views, installs a
 * debouncing listener that forwards to target.OnClick. Views that got listeners are kept in fields
 * so unbind can detach them; unbind also nulls the activity's fields and may run only once per
 * binding.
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
import com.ralvario.customview.WordImgTextView;

/**
 * Constructed with a target activity, the binding fills its fields and click handlers; unbind
 * clears them.
 */
public class Tongxin_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Tongxin_MainActivity target;

  private View shouyeView;
  private View tikuView;
  private View xuankeView;
  private View faxianView;
  private View wodeView;
  private View choiceView;
  private View choice2View;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public Tongxin_MainActivity_ViewBinding(Tongxin_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Tongxin_MainActivity_ViewBinding(final Tongxin_MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is missing under the root; the quoted text names the
    // field in that error.
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", WordImgTextView.class);
    target.xuanke_ll = Utils.findRequiredView(source, R.id.xuanke_ll, "field 'xuanke_ll'");
    target.other_title = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'other_title'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // Reused for each id that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'OnClick'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", LinearLayout.class);
    shouyeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, then passes the clicked view to the activity's OnClick.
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
    target.llXiaoxi = Utils.findRequiredViewAsType(source, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    // choice and choice2 have no field in the activity; they are looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.choice, "method 'OnClick'");
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice2, "method 'OnClick'");
    choice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; removing the listeners
   * drops the views' references to the activity.
   */
  @Override
  public void unbind() {
    Tongxin_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_ll = null;
    target.subject_name = null;
    target.xuanke_ll = null;
    target.other_title = null;
    target.pager = null;
    target.shouye = null;
    target.tiku = null;
    target.xuanke = null;
    target.faxian = null;
    target.wode = null;
    target.llXiaoxi = null;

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
    choiceView.setOnClickListener(null);
    choiceView = null;
    choice2View.setOnClickListener(null);
    choice2View = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
