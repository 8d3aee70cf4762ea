/*
 * Shows a station's generated energy and revenue as a combined chart for a chosen day, month or
 * year, together with period totals. The label tvChooseDate is the shared state: arrow taps,
 * swipes, flings and pickers rewrite it, then the matching getDataBy method reads it back,
 * converts it and requests data with the station id and saved token. A response with code "0" is
 * parsed into a per-mode bean, and setDataBy sums the totals, builds labels and series and redraws
 * the chart. Empty data, failures and exceptions switch to the no-data view.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.DailyPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.MonthPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.YearPowerAndIncomeBean;
import com.selsalio.utils.CombinedChartManager;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The InjectView fields are filled by ButterKnife.inject in onCreate and cleared by
 * ButterKnife.reset in onDestroy, so they hold views only between those calls.
 */
public class StationPowerIncomeChartActivity extends BaseCompatActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_day)
    Button btnDay;
    @InjectView(R.id.btn_month)
    Button btnMonth;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.btn_year)
    Button btnYear;
    @InjectView(R.id.combined_chart_day)
    CombinedChart combinedChartDay;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_power_hint)
    TextView tvPowerHint;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    @InjectView(R.id.tv_money)
    TextView tvMoney;//收入
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;//货币单位
    @InjectView(R.id.btn_power_income_chart)
    TextView btnPowerIncomeChart;
    /**
     * Current mode: 0 is day, 1 is month and 2 is year. All navigation and picker switches branch
     * on it, and any other value makes them do nothing.
     */
    private int position = 0;
    /**
     * The day format is used to parse and format in showDate and upDateDate. The month and year
     * formats also turn the current time into text whose digits are read back by position.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * The selected day. It seeds the system date picker and the day-button fallback label, and is
     * kept in step by onDateSet and showDate.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    /**
     * Captured once when the activity is created and used as the upper bound for month and year
     * navigation and picker ranges, so it does not advance while the screen stays open.
     */
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    /**
     * One dialog reference per mode, so onDestroy can dismiss whichever is still held.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;
    /**
     * The mode before the latest mode-button tap; it is compared with position to detect a re-tap.
     */
    private int positionPre = 0;
    private String nowTimeDay;
    private String nowTimeMonth;
    private String nowTimeYear;
    private String token = "";
    /**
     * The period count sent with day requests (31) and month requests (12). The year request does
     * not pass it, although the year button sets it to -1.
     */
    private int count = 31;
    private DailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    /**
     * dateMonth records the last month label that was loaded. dateMonthFormat is set only by the
     * month picker, and it is what the month button restores.
     */
    private String dateMonth;
    private String dateMonthFormat;
    /**
     * The last year label that was loaded; the year button restores it when year mode is entered
     * again.
     */
    private String dateYear;
    private String stationIdChart;
    @InjectView(R.id.tv_station_name)
    TextView tvStationName;
    @InjectView(R.id.tv_hint_yield1)
    TextView tvHintYield1;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    private String stationName = "";
    private String stationTime = "";
    /**
     * Must run after ButterKnife.inject because it writes to injected views. The kwh label it sets
     * is later replaced by the unit from formartIncomeAndPower and reset by noDataXml.
     */
    private void setLocalLanguage(){
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        tvHintYield1.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content is added. The flags then hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must exist before ButterKnife.inject binds fields to it, and before
        // setLocalLanguage and initData touch those fields.
        setContentView(R.layout.activity_power_income_chart);

        //ButterKnife初始化
        ButterKnife.inject(this);

        setLocalLanguage();

        initData();
    }

    /**
     * Reads the saved token and the station extras. The initial load runs in day mode with count
     * 31.
     */
    private void initData() {
        token = (String) SPUtils.get(this, "token", "");
        stationIdChart = getIntent().getStringExtra("stationIdChart");
        stationName = getIntent().getStringExtra("stationName");
        stationTime = getIntent().getStringExtra("stationTime");
        tvStationName.setText(stationName);
        String s = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        // When stationTime has at least 10 characters, its first 10 become the initial label
        // instead of today's date. dateAndTime is not changed, so the system picker still opens on
        // today.
        if (!TextUtils.isEmpty(stationTime)&&stationTime.length()>=10){
            s = stationTime.substring(0,10);
        }
        tvChooseDate.setText(s);
        getDataByDay();
        initListner();

    }

    private void initListner() {
        // A left swipe moves forward in time and a right swipe moves back, in the current mode. Up
        // and down swipes are ignored.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onUp() {

            }

            @Override
            public void onDown() {

            }

            @Override
            public void onLeft() {
                switch (position) {
                    case 0:
                        dayAfter();
                        break;
                    case 1:
                        monthAfter();
                        break;
                    case 2:
                        yearAfter();
                        break;
                }
            }

            @Override
            public void onRight() {
                switch (position) {
                    case 0:
                        dayBefore();
                        break;
                    case 1:
                        monthBefore();
                        break;
                    case 2:
                        yearBefore();
                        break;
                }
            }
        });
        // Raw touches are handed to the gesture layout's own onTouchEvent, whose return value
        // decides whether the event is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
        // Of the chart's gesture callbacks, only a fling changes the period; the rest only log or
        // do nothing.
        combinedChartDay.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG", "单击");
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("TAG", "甩动");
                // A negative x velocity (a leftward fling) advances like onLeft, and a positive
                // one steps back like onRight. A velocity of exactly zero does nothing.
                if (velocityX < 0) {
                    switch (position) {
                        case 0:
                            dayAfter();
                            break;
                        case 1:
                            monthAfter();
                            break;
                        case 2:
                            yearAfter();
                            break;
                    }
                } else if (velocityX > 0) {
                    switch (position) {
                        case 0:
                            dayBefore();
                            break;
                        case 1:
                            monthBefore();
                            break;
                        case 2:
                            yearBefore();
                            break;
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }

    /**
     * One handler serves every clickable view and switches on the view id. For the mode buttons,
     * the label and count are written before the re-tap check. A re-tap of the active mode
     * therefore still rewrites the label and, in day and month modes, reloads, but skips the
     * style reset.
     */
    @OnClick({R.id.iv_back, R.id.btn_power_chart, R.id.btn_day, R.id.btn_month, R.id.iv_before, R.id.ll_choose_date, R.id.iv_after, R.id.btn_year,R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_power_chart:
                // Opens the power curve screen with the same station extras, including the
                // currency unit received here. It then finishes with no transition, so the two
                // screens replace each other rather than stacking.
                Intent intent = new Intent(StationPowerIncomeChartActivity.this, StationPowerChartActivity.class);
                intent.putExtra("stationName", stationName);
                intent.putExtra("stationIdChart", stationIdChart);
                intent.putExtra("unit", getIntent().getStringExtra("unit"));
                intent.putExtra("stationTime",stationTime);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.btn_day:
                // The fallback label is built from dateAndTime, so without a stationTime the day
                // button returns to the last picked or stepped day. With a stationTime it always
                // returns to that text's first 10 characters.
                String s = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
                if (!TextUtils.isEmpty(stationTime)&&stationTime.length()>=10){
                    tvChooseDate.setText(stationTime.substring(0,10));
                }else{
                    tvChooseDate.setText(s);
                }
                positionPre = position;
                position = 0;
                count = 31;//31天

                if (positionPre == position) {
                    getDataByDay();
                    return;
                }
                initOthers();//重置日、月、年按钮样式
                btnDay.setBackgroundResource(R.drawable.btn_blue);
                btnDay.setTextColor(Color.rgb(255, 255, 255));
                getDataByDay();
                break;
            case R.id.btn_month:

                // Until the month picker has set dateMonthFormat, the label comes from stationTime
                // when present (its first three characters plus characters 6 to 9). Otherwise it
                // comes from dateAndTime's month.
                if (TextUtils.isEmpty(dateMonthFormat)) {
                    String time = DateConversionUtils.yMDConversion(fmtDateMonth.format(dateAndTime.getTime()));
                    if (!TextUtils.isEmpty(stationTime)&&stationTime.length()>=10){
                        time = stationTime.substring(0,3)+stationTime.substring(6,10);
                    }
                    tvChooseDate.setText(time);
                } else {
                    tvChooseDate.setText(dateMonthFormat);
                }

                positionPre = position;
                position = 1;
                count = 12;//12个月

                if (positionPre == position) {
                    getDataByMonth();
                    return;
                }
                initOthers();//重置日、月、年按钮样式
                btnMonth.setBackgroundResource(R.drawable.btn_blue);
                btnMonth.setTextColor(Color.rgb(255, 255, 255));
                getDataByMonth();
                break;
            case R.id.btn_year:
                // The year label is chosen in this order: dateYear if set, else characters 6 to 9
                // of stationTime, else dateAndTime's year. The result must be a plain integer,
                // because yearBefore, yearAfter and the year picker parse it with Integer.valueOf.
                if (TextUtils.isEmpty(dateYear)) {
                    String time = DateConversionUtils.yMDConversion(fmtDateYear.format(dateAndTime.getTime()));
                    if (!TextUtils.isEmpty(stationTime)&&stationTime.length()>=10){
                        time = stationTime.substring(6,10);
                    }
                    tvChooseDate.setText(time);
                } else {
                    tvChooseDate.setText(dateYear);
                }
                positionPre = position;
                position = 2;
                count = -1;

                if (positionPre == position) {
                    return;
                }
                initOthers();//重置日、月、年按钮样式
                btnYear.setBackgroundResource(R.drawable.btn_blue);
                btnYear.setTextColor(Color.rgb(255, 255, 255));
                getDataByYear();
                break;
            case R.id.iv_before:
                switch (position) {
                    case 0:
                        dayBefore();
                        break;
                    case 1:
                        monthBefore();
                        break;
                    case 2:
                        yearBefore();
                        break;
                }
                break;
            case R.id.ll_choose_date:

                switch (position) {
                    case 0:
                        // The system picker opens on dateAndTime rather than on the label, and
                        // cannot go past the current time. A pick goes through onDateSet, which
                        // updates dateAndTime and reloads.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                                dateAndTime.get(Calendar.YEAR),
                                dateAndTime.get(Calendar.MONTH),
                                dateAndTime.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                        datePickerDialog.show();
                        break;

                    case 1:
                        // The label is converted back with yMReverse. The year is read from the
                        // first 4 characters and the month from the last 2, so the converted text
                        // must end in a two-digit month.
                        String s1 = DateConversionUtils.yMReverse(tvChooseDate.getText().toString());
                        int year = Integer.valueOf(s1.substring(0, 4));
                        int month = Integer.valueOf(s1.substring(s1.length() - 2, s1.length()));

                        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, cn.qqtheme.framework.picker.DatePicker.YEAR_MONTH);
                        picker.setCycleDisable(true);
                        picker.setGravity(Gravity.CENTER);
                        int screenWidthPx = picker.getScreenWidthPixels();
                        picker.setWidth((int) (screenWidthPx * 0.6));
                        // The selectable range runs from January 1950 to the month of
                        // dateAndTimeNow. That month is read from characters 5 and 6 of its
                        // yyyy-MM text.
                        picker.setRangeStart(1950, 1, 1);

                        picker.setLabel("", "", "");
                        String s2 = fmtDateMonth.format(dateAndTimeNow.getTime());
                        int yearNow = Integer.valueOf(s2.substring(0, 4));
                        int monthNow = Integer.valueOf(s2.substring(5, 7));
                        picker.setRangeEnd(yearNow, monthNow, 1);
                        picker.setSelectedItem(year, month);
                        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
                            @Override
                            public void onDatePicked(String year, String month) {

                                // The pick is kept in both raw and display form, so the month
                                // button can later restore this month.
                                dateMonth = year + "-" + month;
                                dateMonthFormat = DateConversionUtils.yM(dateMonth);
                                tvChooseDate.setText(dateMonthFormat);
                                getDataByMonth();
                            }
                        });
                        picker.show();
                        break;

                    case 2:
                        // The label must be a plain year number. The picker spans 1950 to the
                        // current year in steps of 1 and starts on the shown year.
                        int dateInt = Integer.valueOf(tvChooseDate.getText().toString());
                        NumberPicker numberPicker = new NumberPicker(this);
                        //设置属性
                        numberPicker.setWidth(numberPicker.getScreenWidthPixels() / 2);
                        numberPicker.setCycleDisable(true);
                        numberPicker.setDividerVisible(false);
                        numberPicker.setGravity(Gravity.CENTER);
                        numberPicker.setOffset(2);
                        int yearNowInt = Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()));
                        numberPicker.setRange(1950, yearNowInt, 1); //数字范围
                        numberPicker.setSelectedItem(dateInt);
                        numberPicker.setLabel("");
                        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                // The pick is stored and shown before loading; getDataByYear then
                                // re-reads the label and stores it again.
                                dateYear = item.intValue() + "";
                                tvChooseDate.setText(dateYear);
                                getDataByYear();

                            }
                        });
                        numberPicker.show();
                        break;
                }
                break;
            case R.id.iv_after:
                switch (position) {
                    case 0:
                        dayAfter();
                        break;
                    case 1:
                        monthAfter();
                        break;
                    case 2:
                        yearAfter();
                        break;
                }
                break;
            // Both back views only finish the activity.
            case R.id.ll_back:
            case R.id.iv_back:
            finish();
                break;
        }
    }

    /**
     * showDate parses the converted label with the yyyy-MM-dd formatter. If parsing or conversion
     * fails, the exception is printed and the label and chart stay unchanged.
     */
    private void dayAfter() {
        String day = tvChooseDate.getText().toString();
        String day1 = DateConversionUtils.yMDConversionReverse(day);
        try {
            showDate(day1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as dayAfter with an offset of -1. There is no lower bound, so earlier days are always
     * reachable.
     */
    private void dayBefore() {
        String day = tvChooseDate.getText().toString();
        String day1 = DateConversionUtils.yMDConversionReverse(day);

        try {
            showDate(day1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the year and month the same way the month picker does. It steps back one month, with
     * month 1 wrapping to month 12 of the previous year, then converts with yM and reloads. No
     * lower bound applies.
     */
    private void monthBefore() {
        String monthBefore = tvChooseDate.getText().toString();
        monthBefore = DateConversionUtils.yMReverse(monthBefore);
        int yearBegin = Integer.valueOf(monthBefore.substring(0, 4));
        int monthBegin = Integer.valueOf(monthBefore.substring(monthBefore.length() - 2, monthBefore.length()));
        if (monthBegin == 1) {
            yearBegin = yearBegin - 1;
            monthBegin = 12;
        } else {
            monthBegin = monthBegin - 1;
        }

        // Zero-padding makes the text yyyy-MM before yM converts it, for example month 9 becomes
        // "-09".
        if (monthBegin < 10) {//个位数月份补0

            monthBefore = yearBegin + "-0" + monthBegin;

            monthBefore = DateConversionUtils.yM(monthBefore);
            tvChooseDate.setText(monthBefore);

        } else {

            monthBefore = yearBegin + "-" + monthBegin;
            monthBefore = DateConversionUtils.yM(monthBefore);
            tvChooseDate.setText(monthBefore);
        }

        getDataByMonth();
    }

    /**
     * Steps forward one month, with month 12 wrapping to month 1 of the next year. It returns
     * without change if the result is later than dateAndTimeNow's month. Example: from the current
     * month, the step gives month + 1 in the same year, which exceeds monthNow and is rejected.
     */
    private void monthAfter() {
        String monthBefore = tvChooseDate.getText().toString();
        monthBefore = DateConversionUtils.yMReverse(monthBefore);

        int yearBegin = Integer.valueOf(monthBefore.substring(0, 4));
        int monthBegin = Integer.valueOf(monthBefore.substring(monthBefore.length() - 2, monthBefore.length()));
        if (monthBegin == 12) {
            yearBegin = yearBegin + 1;
            monthBegin = 1;
        } else {
            monthBegin = monthBegin + 1;
        }

        String nowTimeStr = fmtDateMonth.format(dateAndTimeNow.getTime());
        int yearNow = Integer.valueOf(nowTimeStr.substring(0, 4));
        int monthNow = Integer.valueOf(nowTimeStr.substring(5, 7));
        if (monthBegin < 10) {//个位数月份补0

            String time = yearBegin + "-0" + monthBegin;
            // The year and month are read back from the built text at fixed positions 0 to 3 and 5
            // to 6, which relies on a four-digit year.
            int yearBegin1 = Integer.valueOf(time.substring(0, 4));
            int monthBegin1 = Integer.valueOf(time.substring(5, 7));
            //不能超过当前月份
            if (yearBegin1 > yearNow) {
                return;
            }
            if (yearBegin1 == yearNow) {
                if (monthBegin1 > monthNow) {
                    return;
                }
            }
            String monthBefore1 = DateConversionUtils.yM(time);
            tvChooseDate.setText(monthBefore1);

        } else {

            String time = yearBegin + "-" + monthBegin;
            int yearBegin1 = Integer.valueOf(time.substring(0, 4));
            int monthBegin1 = Integer.valueOf(time.substring(5, 7));
            if (yearBegin1 > yearNow) {
                return;
            }
            if (yearBegin1 == yearNow) {
                if (monthBegin1 > monthNow) {
                    return;
                }
            }
            String monthBefore2 = DateConversionUtils.yM(time);
            tvChooseDate.setText(monthBefore2);
        }

        getDataByMonth();
    }

    /**
     * There is no lower bound here, unlike the pickers, which start at 1950.
     */
    private void yearBefore() {
        int year = Integer.valueOf(tvChooseDate.getText().toString());
        --year;
        tvChooseDate.setText(year + "");
        getDataByYear();
    }

    private void yearAfter() {
        int year = Integer.valueOf(tvChooseDate.getText().toString());
        ++year;
        int yearNow = Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()));
        // Stops at dateAndTimeNow's year; a step past it leaves the label and chart unchanged.
        if (year > yearNow) {
            return;
        }
        tvChooseDate.setText(year + "");
        getDataByYear();
    }

    /**
     * The label is trimmed and converted back before sending, and count is sent as text. Each call
     * creates a new dialog and replaces the previous reference, so onDestroy can dismiss only the
     * latest one.
     */
    private void getDataByDay() {
        String dateDay1 = tvChooseDate.getText().toString().trim();
        String dateDayToString = DateConversionUtils.yMDConversionReverse(dateDay1);
        progressDialog = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByDay(progressDialog, stationIdChart, dateDayToString, count + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                try {
                    JSONObject resultAll = new JSONObject(result);
                    String code = resultAll.getString("code");
                    String data = resultAll.getString("data");
                    // Empty data or "[]" switches to the no-data view before the code is checked.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    // A non-"0" code with non-empty data changes nothing, so the previous chart
                    // and totals stay on screen. Any exception lands in the catch and shows the
                    // no-data view; this covers a missing key, a bean that fails to parse and a
                    // failure while drawing.
                    if ("0".equals(code)) {
                        haveDataXml();
                        dailyPowerAndIncomeBean = JSON.parseObject(result, DailyPowerAndIncomeBean.class);
                        setDataByDay();
                    }
                } catch (Exception e) {
                    noDataXml();
                }

            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(StationPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
                noDataXml();

            }
        });

    }

    /**
     * Records the label in dateMonth, converts it with yMReverse and requests count months, which
     * is 12 once the month button has been used. The response is handled exactly like the day
     * request.
     */
    private void getDataByMonth() {
        String time1 = tvChooseDate.getText().toString().trim();
        dateMonth = time1;
        String time1ToString = DateConversionUtils.yMReverse(time1);
        progressDialog1 = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByMonth(progressDialog1, stationIdChart, count + "", time1ToString, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultAll = new JSONObject(result);
                    String code = resultAll.getString("code");
                    String data = resultAll.getString("data");
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    if ("0".equals(code)) {
                        haveDataXml();
                        monthPowerAndIncomeBean = JSON.parseObject(result, MonthPowerAndIncomeBean.class);
                        setDataByMonth();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(StationPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The label is sent with "-01" appended and without a count. dateYear records the label so the
     * year button can restore it.
     */
    private void getDataByYear() {
        String time2 = tvChooseDate.getText().toString().trim();
        dateYear = time2;
        progressDialog2 = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByYear(progressDialog2, stationIdChart, time2 + "-01", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject resultAll = new JSONObject(result);
                    String code = resultAll.getString("code");
                    String data = resultAll.getString("data");
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    if ("0".equals(code)) {
                        haveDataXml();
                        yearPowerAndIncomeBean = JSON.parseObject(result, YearPowerAndIncomeBean.class);
                        setDataByYear();
                    }
                } catch (Exception e) {
                    noDataXml();
                }

            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(StationPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the totals first, then builds the axis labels from the first 4 characters of each
     * entry's date and keeps the full date strings for the marker. Income is the first series and
     * power the second, both in response order.
     */
    private void setDataByYear() {
        setIncomeAndPowerByYear();
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            String data = yearPowerAndIncomeBean.getData().get(i).getDate() + "";
            xVals.add(data.substring(0, 4));
        }
        List<String> xValSort = new ArrayList<>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            xValSort.add(yearPowerAndIncomeBean.getData().get(i).getDate() + "");
        }

        //收益
        List<Float> data1 = new ArrayList<Float>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            float data1F = (float)yearPowerAndIncomeBean.getData().get(i).getIncome();
            data1.add(data1F);
        }
        //发电量
        List<Float> data2 = new ArrayList<Float>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            float data2F = (float)yearPowerAndIncomeBean.getData().get(i).getPower();
            data2.add(data2F);
        }
        CombinedChartManager chartManager = new CombinedChartManager(this, combinedChartDay);
        chartManager.showCombinedChart(false, xVals, data1, data2, LanguageUtils.loadLanguageKey("revenue"),LanguageUtils.loadLanguageKey("yield"),Color.rgb(70, 149, 248),Color.rgb(0, 204, 0));

        // Year mode gives the marker an empty date prefix, while day and month pass the current
        // label.
        MyMarkerView mv = new MyMarkerView(this, data1, data2, xValSort, "", getIntent().getStringExtra("unit"));
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    /**
     * The axis labels are characters 4 and 5 of each entry's date as text. An entry shorter than 6
     * characters throws here, and the caller's catch turns that into the no-data view.
     */
    private void setDataByMonth() {
        setIncomeAndPowerByMonth();
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            String data = monthPowerAndIncomeBean.getData().get(i).getDate() + "";
            xVals.add(data.substring(4, 6));
        }
        List<String> xValSort = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            xValSort.add(monthPowerAndIncomeBean.getData().get(i).getDate() + "");
        }

        //收益
        List<Float> data1 = new ArrayList<Float>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            float data1F = (float)monthPowerAndIncomeBean.getData().get(i).getIncome();
            data1.add(data1F);
        }
        //发电量
        List<Float> data2 = new ArrayList<Float>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            float data2F = (float)monthPowerAndIncomeBean.getData().get(i).getPower();
            data2.add(data2F);
        }
        CombinedChartManager chartManager = new CombinedChartManager(this, combinedChartDay);
        chartManager.showCombinedChart(false, xVals, data1, data2,LanguageUtils.loadLanguageKey("revenue"),LanguageUtils.loadLanguageKey("yield"),Color.rgb(70, 149, 248),Color.rgb(0, 204, 0));
        MyMarkerView mv = new MyMarkerView(this, data1, data2, xValSort, tvChooseDate.getText().toString().trim(), getIntent().getStringExtra("unit"));
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    /**
     * The axis labels are characters 3 and 4 of each getD string. A null or shorter string throws
     * inside the caller's try and shows the no-data view.
     */
    private void setDataByDay() {
        setIncomeAndPowerByDay();
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            String data = dailyPowerAndIncomeBean.getData().get(i).getD();
            xVals.add(data.substring(3, 5));
        }
        List<String> xValSort = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            xValSort.add(dailyPowerAndIncomeBean.getData().get(i).getD());
        }

        //收益
        List<Float> data1 = new ArrayList<Float>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            float data1F = (float)dailyPowerAndIncomeBean.getData().get(i).getI();
            data1.add(data1F);
        }
        //发电量
        List<Float> data2 = new ArrayList<Float>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            float data2F = (float)dailyPowerAndIncomeBean.getData().get(i).getP();
            data2.add(data2F);
        }
        // A new CombinedChartManager is built for every draw. Labels and colours are the same in
        // all three modes: revenue in blue and yield in green.
        CombinedChartManager chartManager = new CombinedChartManager(this, combinedChartDay);
        chartManager.showCombinedChart(false, xVals, data1, data2, LanguageUtils.loadLanguageKey("revenue"),LanguageUtils.loadLanguageKey("yield"),Color.rgb(70, 149, 248),Color.rgb(0, 204, 0));
        MyMarkerView mv = new MyMarkerView(this, data1, data2, xValSort, tvChooseDate.getText().toString().trim(), getIntent().getStringExtra("unit"));
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Greys out all three mode buttons; each caller then highlights the selected button in blue
     * with white text.
     */
    private void initOthers() {
        btnDay.setBackgroundResource(R.drawable.btn_unchecked);
        btnDay.setTextColor(Color.rgb(138, 138, 138));
        btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
        btnMonth.setTextColor(Color.rgb(138, 138, 138));
        btnYear.setBackgroundResource(R.drawable.btn_unchecked);
        btnYear.setTextColor(Color.rgb(138, 138, 138));
    }

    /**
     * monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored without adjustment.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    /**
     * Formats dateAndTime as yyyy-MM-dd, converts it for display and reloads the day, so the label
     * and dateAndTime stay in step.
     */
    private void upDateDate() {
        String s = fmtDateDay.format(dateAndTime.getTime());
        String s1 = DateConversionUtils.yMDConversion(s);
        tvChooseDate.setText(s1);

        getDataByDay();
    }

    /**
     * 将"yyyy-MM-dd"日期偏移指定天数，不超过当前时间时显示并刷新数据
     *
     * @param dateDay "yyyy-MM-dd"格式的日期
     * @param date    偏移天数
     */
    private void showDate(String dateDay, int date) throws Exception {
        // The offset is applied in calendar days, so the result is midnight of the target day.
        // Callers pass only 1 or -1.
        Calendar target = Calendar.getInstance();
        target.setTime(fmtDateDay.parse(dateDay));
        target.add(Calendar.DAY_OF_MONTH, date);
        long myTime = target.getTimeInMillis();
        // Stepping forward from today gives tomorrow's midnight, which is after now, so it is
        // rejected. Stepping onto today gives today's midnight, which is not after now, so today
        // stays reachable.
        if (myTime > System.currentTimeMillis()) {
            return;
        }
        String time=fmtDateDay.format(myTime);

        String s1 = DateConversionUtils.yMDConversion(time);
        tvChooseDate.setText(s1);
        // The year, month and day are read back from the formatted text and copied into
        // dateAndTime, with the month reduced by 1 because Calendar months start at 0. The system
        // picker then opens on the shown day.
        int year = Integer.valueOf(time.substring(0, 4));
        int month = Integer.valueOf(time.substring(5, 7));
        int day = Integer.valueOf(time.substring(8, 10));

        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month-1);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day);

        getDataByDay();
    }

    /**
     * The fields are reset first, then each of the three request dialogs that is still referenced
     * is dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }
    /**
     * Hides the chart and totals hint and shows the empty-state image and text. It resets both
     * totals to "0.00", with the currency from the unit extra and the kwh label.
     */
    private void noDataXml(){
        if (combinedChartDay!=null){
            combinedChartDay.setVisibility(View.INVISIBLE);
        }
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPowerHint.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
        tvMoney.setText("0.00");
        tvYuan.setText(getIntent().getStringExtra("unit"));
        tvPower.setText("0.00");
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
    }
    /**
     * Restores only visibility; the totals text is rewritten by formartIncomeAndPower during the
     * setDataBy call that follows.
     */
    private void haveDataXml(){
        if (combinedChartDay!=null){
            combinedChartDay.setVisibility(View.VISIBLE);
        }
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPowerHint.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    /**
     * 按天计算总发电量和总收益
     */
    private void setIncomeAndPowerByDay() {
        // Sums power and income over every entry in double precision before formatting, for
        // example entries with power 1.5 and 2.5 give 4.0. When the list is null, the totals keep
        // their previous text.
        if (dailyPowerAndIncomeBean.getData() != null) {
            double power = 0;
            double income = 0;
            for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
                power += dailyPowerAndIncomeBean.getData().get(i).getP();
                income += dailyPowerAndIncomeBean.getData().get(i).getI();
            }
            formartIncomeAndPower(power,income);

        }

    }

    /**
     * 按月计算总发电量和总收益
     */
    private void setIncomeAndPowerByMonth() {
        // Sums the monthly entries the same way as the day totals; a null list leaves the totals
        // text untouched.
        if (monthPowerAndIncomeBean.getData() != null) {
            double power = 0;
            double income = 0;
            for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
                power += monthPowerAndIncomeBean.getData().get(i).getPower();
                income += monthPowerAndIncomeBean.getData().get(i).getIncome();
            }
            formartIncomeAndPower(power,income);

        }

    }
    /**
     * 按年计算总发电量和总收益
     */
    private void setIncomeAndPowerByYear() {
        // Sums the yearly entries the same way; a null list leaves the totals text untouched.
        if (yearPowerAndIncomeBean.getData() != null) {
            double power = 0;
            double income = 0;
            for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
                power += yearPowerAndIncomeBean.getData().get(i).getPower();
                income += yearPowerAndIncomeBean.getData().get(i).getIncome();
            }
            formartIncomeAndPower(power,income);

        }

    }

    /**
     * 格式化并显示总收益和总发电量
     *
     * @param power  总发电量
     * @param income 总收益
     */
    private void formartIncomeAndPower(double power, double income) {
        // UnitUtils returns a map that is read by the keys "price" and "unit". The income unit is
        // placed before the currency from the unit extra, while the power unit replaces the kwh
        // label.
        Map map = UnitUtils.unitFormatMoney(income);
        tvMoney.setText((CharSequence) map.get("price"));
        tvYuan.setText((String) map.get("unit") + getIntent().getStringExtra("unit"));

        Map<String, String> map1 = UnitUtils.unitFormatEn(power);
        tvPower.setText(map1.get("price"));
        tvDu.setText(map1.get("unit"));

    }

}
