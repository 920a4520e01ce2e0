/*
 * Wraps a DatePicker, keeps the last chosen date in fields and hands it to a listener. The clean
 * button reports a clear request and the confirm button reports year, month and day.
 * show(listener) sets the listener both buttons call, so it must be used instead of a plain show.
 * Neither button dismisses the dialog; the listener receives the dialog so it can do that.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

public class DatePickerDialog extends BaseDialog {
    @BindView(R.id.datepicker)
    DatePicker datePicker;
    OnDateChangedListener listener;
    int year, monthOfYear, dayOfMonth;

    @Override
    public int getContentView() {
        return R.layout.dialog_datepicker;
    }

    public DatePickerDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Starts from the picker's current date and registers a change listener. This way the
        // fields hold a valid date even if the user confirms without scrolling.
        year = datePicker.getYear();
        monthOfYear = datePicker.getMonth();
        dayOfMonth = datePicker.getDayOfMonth();
        datePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DatePickerDialog.this.year = year;
                DatePickerDialog.this.monthOfYear = monthOfYear;
                DatePickerDialog.this.dayOfMonth = dayOfMonth;

            }
        });

    }

    @OnClick({R.id.clean, R.id.confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.clean:
                listener.onClean(DatePickerDialog.this);
                break;
            case R.id.confirm:
                // DatePicker months are zero-based, so adding one gives calendar months. For
                // example, March is 2 in the picker and is reported here as 3.
                listener.onConfirm(DatePickerDialog.this, year, monthOfYear + 1, dayOfMonth);
                break;
        }
    }

    public void show(OnDateChangedListener listener) {
        this.listener = listener;
        super.show();
    }

    public interface OnDateChangedListener {
        void onClean(DatePickerDialog dialog);

        void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }
}
