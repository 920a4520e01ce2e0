/*
 * Assigns each of PopSetting's twelve bound view fields from the inflated layout, looking each one
 * up by id and, for typed fields, checking its class. unbind sets all twelve back to null.
 * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong type,
 * naming the field in the message, so every lookup must succeed for the popup to build.
 */
package com.ralvario.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class PopSetting_ViewBinding implements Unbinder {
  private PopSetting target;

  public PopSetting_ViewBinding(PopSetting target, View source) {
    this.target = target;

    // PopSetting's initView dereferences these fields, so they stay null until this constructor
    // has run.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_middle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rb_middle'", RadioButton.class);
    target.rb_big = Utils.findRequiredViewAsType(source, R.id.rb_big, "field 'rb_big'", RadioButton.class);
    // jump_view and analysis_view are looked up without a type check because their fields are
    // plain Views; PopSetting only changes their visibility.
    target.jump_view = Utils.findRequiredView(source, R.id.jump_view, "field 'jump_view'");
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", ImageView.class);
    target.analysis_view = Utils.findRequiredView(source, R.id.analysis_view, "field 'analysis_view'");
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", ImageView.class);
    target.model_group = Utils.findRequiredViewAsType(source, R.id.model_group, "field 'model_group'", RadioGroup.class);
    target.model_eye = Utils.findRequiredViewAsType(source, R.id.model_eye, "field 'model_eye'", RadioButton.class);
    target.model_night = Utils.findRequiredViewAsType(source, R.id.model_night, "field 'model_night'", RadioButton.class);
    target.model_daytime = Utils.findRequiredViewAsType(source, R.id.model_daytime, "field 'model_daytime'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PopSetting target = this.target;
    // A second unbind throws, because this call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group = null;
    target.rb_small = null;
    target.rb_middle = null;
    target.rb_big = null;
    target.jump_view = null;
    target.jump = null;
    target.analysis_view = null;
    target.analysis = null;
    target.model_group = null;
    target.model_eye = null;
    target.model_night = null;
    target.model_daytime = null;
  }
}
