/*
 * Wires a ReadDetailActivity's view fields to the views in its layout and sends taps on the read
 * view to the activity's onClick through a debouncing listener. The constructor looks up each
 * required view by id and fails if one is missing or has the wrong type. It also keeps the read
 * view so that unbind can detach its listener. unbind may run only once: it clears the activity's
 * fields, removes the listener and then hands over to the base binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ReadDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReadDetailActivity target;

  private View read;

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public ReadDetailActivity_ViewBinding(final ReadDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
    target.intro_ll = Utils.findRequiredView(source, R.id.intro_ll, "field 'intro_ll'");
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.recycler_ll = Utils.findRequiredView(source, R.id.recycler_ll, "field 'recycler_ll'");
    // The read view is both a field and a click target, so it is found once, cast for the field,
    // and kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'onClick'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", TextView.class);
    read = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadDetailActivity target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.subject = null;
    target.author = null;
    target.tablayout = null;
    target.intro_ll = null;
    target.intro = null;
    target.recycler_ll = null;
    target.read = null;

    read.setOnClickListener(null);
    read = null;

    super.unbind();
  }
}
