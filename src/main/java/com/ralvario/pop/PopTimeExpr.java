/*
 * A popup at the bottom for picking a year, or a year and month, on two wheels. show fills the
 * year wheel with 1900 to 2200 and, when months are wanted, the month wheel with 1 to 12,
 * preselecting the current ones. Confirm formats the selection, writes it into the view given to
 * show and hides the popup. Cancel only hides it. Every show call rebuilds the lists, so the
 * wheels return to the current date each time.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.customview.wheel.WheelView;
import com.baseframework.interfaces.WheelListener;
import com.ralvario.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PopTimeExpr extends BasePopupWindow {

    @BindView(R.id.year)
    WheelView<Year> year;
    @BindView(R.id.month)
    WheelView<Month> month;
    private View timeView;
    /**
     * Set by show, and it decides both whether the month wheel is visible and which format confirm
     * produces.
     */
    boolean showMonth;

    public PopTimeExpr(Activity context) {
        super(context, Gravity.BOTTOM);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                hide();
                break;
            case R.id.confirm:
                String s;
                // With months the text is the year, the month padded to two digits (3 becomes 03)
                // and a fixed day of 01, joined by hyphens. Without months the text is the year
                // alone.
                if (showMonth)
                    s = year.getSelectedItem().year + "-" + String.format("%02d", month.getSelectedItem().month) + "-01";
                else
                    s = year.getSelectedItem().year + "";
                if (timeView instanceof TextView)
                    ((TextView) timeView).setText(s);
                else if (timeView instanceof EditText)
                    ((EditText) timeView).setText(s);
                hide();
                break;
        }
    }


    /**
     * The single-argument form always includes the month wheel.
     */
    public void show(View view) {
        show(view,true);
    }
    public void show(View view,boolean showMonth) {
        timeView = view;
        this.showMonth = showMonth;

        // Both indexes default to 0, the first entry, so a current year outside 1900 to 2200 would
        // start the wheel at 1900.
        int year_sel = 0, month_sel = 0;

        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        ArrayList<Year> year_arr = new ArrayList<>();
        // Builds 301 entries, 1900 through 2200 inclusive, so the selected index is the current
        // year minus 1900.
        for (int i = 1900; i < 2201; i++) {
            Year year = new Year();
            year.year = i;
            year_arr.add(year);
            if (cal.get(Calendar.YEAR) == i) {
                year_sel = year_arr.size() - 1;
            }
        }
        this.year.setItems(year_arr, year_sel);


        if (showMonth) {
            this.month.setVisibility(View.VISIBLE);
            ArrayList<Month> month_arr = new ArrayList<>();
            for (int i = 1; i < 13; i++) {
                Month year = new Month();
                year.month = i;
                month_arr.add(year);
                // Calendar.MONTH is zero-based
                if (cal.get(Calendar.MONTH) + 1 == i) {
                    month_sel = month_arr.size() - 1;
                }
            }
            this.month.setItems(month_arr, month_sel);
        } else {
            // The hidden month wheel keeps any earlier items, and confirm does not read it while
            // showMonth is false.
            this.month.setVisibility(View.GONE);
        }

        show();
    }


    public class Year implements WheelListener {
        public int year;

        @Override
        public String getString() {
            // The wheel label is the number followed by a fixed suffix character; Month uses the
            // same pattern.
            return year + "年";
        }
    }

    public class Month implements WheelListener {
        public int month;

        @Override
        public String getString() {
            return month + "月";
        }
    }

    @Override
    public int getContentView() {
        return R.layout.pop_time_expr;
    }
}
