/*
 * Connects SettingActivity's annotated fields to views found under a root view and sends clicks on
 * seven views to target.onClick through debouncing listeners. The constructor fills the fields and
 * stores each clickable view, so unbind can later null the fields, remove every listener and then
 * let the base binding clean up. The target field marks whether binding is still live: unbind
 * clears it first, so a second call throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view7f0901cd;

  private View view7f090016;

  private View view7f09044a;

  private View view7f090125;

  private View view7f090669;

  private View view7f090662;

  private View view7f090306;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding runs first and binds the parent activity's views.
    super(target, source);

    this.target = target;

    View view;
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.about_name = Utils.findRequiredViewAsType(source, R.id.about_name, "field 'about_name'", TextView.class);
    // logOut is looked up once and serves as both a field and a click source; the description
    // names both for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onClick'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", TextView.class);
    view7f090306 = view;
    // Filters rapid repeat clicks before forwarding to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.download_switch = Utils.findRequiredViewAsType(source, R.id.download_switch, "field 'download_switch'", SwitchCompat.class);
    // test_view is bound as a plain View, so no cast is needed.
    target.test_view = Utils.findRequiredView(source, R.id.test_view, "field 'test_view'");
    target.test_switch = Utils.findRequiredViewAsType(source, R.id.test_switch, "field 'test_switch'", SwitchCompat.class);
    // From here on the views are click sources only and set no field on the target.
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "method 'onClick'");
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    view7f090016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "method 'onClick'");
    view7f090662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.cache_size = null;
    target.version = null;
    target.about_name = null;
    target.logOut = null;
    target.download_switch = null;
    target.test_view = null;
    target.test_switch = null;

    // Removing listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f090016.setOnClickListener(null);
    view7f090016 = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;

    // The base binding is undone last, after this class's own fields.
    super.unbind();
  }
}
