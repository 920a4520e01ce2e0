/*
 * Finds the DatePicker in DatePickerDialog's layout, assigns it to the dialog and routes confirm
 * and clean clicks to the dialog's OnClick through debouncing listeners. The two button views are
 * kept only here so unbind can detach their listeners. unbind clears the picker field and throws
 * if called twice.
 */
package com.ralvario.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  private View confirmView;
  private View cleanView;

  public DatePickerDialog_ViewBinding(DatePickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DatePickerDialog_ViewBinding(final DatePickerDialog target, View source) {
    this.target = target;

    View view;
    // This also checks the view's type and throws if the id is missing or the view is not a
    // DatePicker.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "method 'OnClick'");
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
