// Stand-in for the AndroidPicker (cn.qqtheme) DatePicker in year-month mode: a year wheel and a
// month wheel limited to the range given; OK reports the year and the two-digit month.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Locale;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = 1;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private int startYear = 1970, startMonth = 1, endYear = 2050, endMonth = 12;
    private int selectedYear, selectedMonth;
    private OnYearMonthPickListener listener;
    private android.widget.NumberPicker yearWheel, monthWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setLabel(String year, String month, String day) {
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    private void fillMonths(int year, int month) {
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setMinValue(first);
        monthWheel.setMaxValue(Math.max(first, last));
        monthWheel.setValue(Math.max(first, Math.min(last, month)));
    }

    @Override
    protected View makeCenterView() {
        yearWheel = wheel();
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(Math.max(startYear, endYear));
        yearWheel.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        yearWheel.setWrapSelectorWheel(!cycleDisable);
        monthWheel = wheel();
        monthWheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
        monthWheel.setWrapSelectorWheel(!cycleDisable);
        fillMonths(yearWheel.getValue(), selectedMonth);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillMonths(newVal, monthWheel.getValue()));
        LinearLayout row = row();
        row.addView(yearWheel);
        row.addView(monthWheel);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                    String.format(Locale.US, "%02d", monthWheel.getValue()));
        }
    }
}
