package com.selsalio.view.wheelutil;

import android.view.View;
import android.widget.NumberPicker;

import com.selsalio.semsportal.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day columns (ids year, month, day in the given view) kept inside a start and an
 * end date; getTime gives the chosen date as "yyyy/MM/dd".
 */
public class WheelTime {

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;

    public WheelTime(View view, int gravity, int textSize) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateRanges();
        wvYear.setOnValueChangedListener(listener);
        wvMonth.setOnValueChangedListener(listener);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    /** month is 0-based, as in Calendar. */
    public void setPicker(int year, int month, int day) {
        wvYear.setMinValue(startYear);
        wvYear.setMaxValue(Math.max(startYear, endYear));
        wvYear.setValue(year);
        updateRanges();
        wvMonth.setValue(month + 1);
        updateRanges();
        wvDay.setValue(day);
    }

    private void updateRanges() {
        int year = wvYear.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        int month = Math.min(Math.max(wvMonth.getValue(), minMonth), maxMonth);
        wvMonth.setMinValue(1);
        wvMonth.setMaxValue(maxMonth);
        wvMonth.setMinValue(minMonth);
        wvMonth.setValue(month);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(Math.max(wvDay.getValue(), minDay), maxDay);
        wvDay.setMinValue(1);
        wvDay.setMaxValue(maxDay);
        wvDay.setMinValue(minDay);
        wvDay.setValue(day);
    }

    /** Labels after the numbers are not shown by these columns. */
    public void setLabels(String year, String month, String day) {
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setWrapSelectorWheel(cyclic);
        wvMonth.setWrapSelectorWheel(cyclic);
        wvDay.setWrapSelectorWheel(cyclic);
    }

    /** Labels are not shown, so there is no centre label to choose. */
    public void isCenterLabel(boolean centerLabel) {
    }

    public String getTime() {
        return String.format(Locale.ENGLISH, "%d/%02d/%02d", wvYear.getValue(), wvMonth.getValue(), wvDay.getValue());
    }
}
