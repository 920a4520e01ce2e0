/*
 * Connects MainActivity's annotated fields to the views of its layout and routes clicks on seven
 * of them to MainActivity.OnClick, then undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as the search root, and the two-argument one does the lookups, so
 * the activity's content must already be set when either runs. Each clickable view is also kept in
 * a private field, because unbind needs it to drop the listener after the activity's fields are
 * cleared. unbind may run once: a second call finds target null and throws.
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

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as
   * released.
   */
  private MainActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View shouyeView;
  private View tikuView;
  private View xuankeView;
  private View faxianView;
  private View wodeView;
  private View choiceView;
  private View choice2View;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from source and names the field in its message,
    // so a layout that drops an id fails at bind time rather than later.
    target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", WordImgTextView.class);
    target.xuanke_ll = Utils.findRequiredView(source, R.id.xuanke_ll, "field 'xuanke_ll'");
    target.other_title = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'other_title'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    // The description names both the field and OnClick because this one view feeds a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'OnClick'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", LinearLayout.class);
    shouyeView = view;
    // The debouncing wrapper lets a click through and ignores further clicks until the main
    // thread's next message re-enables it. That flag is shared by every such listener, so a double
    // tap cannot run OnClick twice in a row.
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
    view = Utils.findRequiredView(source, R.id.choice, "field 'choice' and method 'OnClick'");
    target.choice = Utils.castView(view, R.id.choice, "field 'choice'", TextView.class);
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice2, "field 'choice2' and method 'OnClick'");
    target.choice2 = Utils.castView(view, R.id.choice2, "field 'choice2'", TextView.class);
    choice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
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
    target.choice = null;
    target.choice2 = null;

    // Listeners are removed after the fields are nulled, through the views kept here, since the
    // activity's fields no longer reach them.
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

    // The base class releases its own bindings last.
    super.unbind();
  }
}
