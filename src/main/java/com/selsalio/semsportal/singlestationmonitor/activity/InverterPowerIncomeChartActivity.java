/*
 * Shows an inverter's yield and revenue for a chosen day, month or year as a combined chart with
 * summed totals. The mode lives in position (0 day, 1 month, 2 year) and the chosen period lives
 * as text in tvChooseDate. Buttons, arrows, swipes, chart flings and pickers all rewrite that
 * label and then call the matching getDataBy method, which reads the label back, sends the request
 * and, on success, parses the reply into a bean and draws it. Empty, failed or unparsable replies
 * switch the screen to its no-data state instead.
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
import android.widget.RelativeLayout;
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
 * The injected fields below are package-private so that the generated injector in the same package
 * can assign them.
 */
public class InverterPowerIncomeChartActivity extends BaseCompatActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_inverter_name)
    TextView tvInverterName;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_power_income_chart)
    Button btnPowerIncomeChart;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    @InjectView(R.id.ll_power)
    LinearLayout llPower;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.btn_day)
    Button btnDay;
    @InjectView(R.id.btn_month)
    Button btnMonth;
    @InjectView(R.id.btn_year)
    Button btnYear;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.combined_chart_day)
    CombinedChart combinedChartDay;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_power_hint)
    TextView tvPowerHint;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_hint_yield1)
    TextView tvHintYield1;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.fl_type_chart)
    RelativeLayout flTypeChart;
    @InjectView(R.id.activity_inverter_power_income_chart)
    RelativeLayout activityInverterPowerIncomeChart;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Each mode keeps its own progress dialog, so onDestroy can dismiss whichever ones are still
     * showing.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    /**
     * The last parsed reply for each mode. getDataBy methods store these, and the setData and
     * setIncomeAndPower methods read them.
     */
    private DailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    /**
     * Current mode: 0 day, 1 month, 2 year. Every arrow, swipe, fling and picker branch dispatches
     * on it. positionPre keeps the mode from before a button press so that a repeated press can be
     * detected.
     */
    private int position = 0;
    /**
     * Patterns for the day, month and year texts. Later checks take fixed substrings of their
     * output, such as indexes 5 to 7 of yyyy-MM for the month.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * dateAndTime follows the selected day and seeds the system date picker. dateAndTimeNow is
     * read once at creation and is the upper limit for month and year steps and pickers.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    private int positionPre = 0;
    private String token = "";
    /**
     * Sent with day and month requests: 31 in day mode, 12 in month mode. Year mode sets it to -1,
     * but the year request does not pass it.
     */
    private int count = 31;
    private String inverterSN;
    /**
     * dateMonth and dateYear hold the last label sent for month and year requests. dateMonthFormat
     * holds the last picked month label, which the Month button shows again instead of the
     * default.
     */
    private String dateMonth;
    private String dateYear;
    private ProgressDialog progressDialog2;

    /**
     * Copies the picked day into dateAndTime before refreshing, so the picker reopens on that day
     * next time.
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
    private String nowTimeDay;
    private String nowTimeMonth;
    private String nowTimeYear;
    private String dateMonthFormat;
    private String inverterName = "";
    private String stationNowTime = "";

    //选择日期后刷新显示和数据
    private void upDateDate() {
        //将date转化成字符串
        String labelTime = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        // The label has to be written before getDataByDay, which reads the day back from it.
        tvChooseDate.setText(labelTime);
        getDataByDay();
    }

    //设置当地语言
    private void setLocalLanguage() {
        // Texts are loaded from the language table by key. tvDu gets the plain energy unit here,
        // and it is replaced later by the unit from the formatted totals.
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvHintYield1.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));
        tvPowerHint.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which Android otherwise rejects.
        // The full-screen flags are set on the same window.
        Window window = getWindow();
//定义无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // 设置当前窗体为全屏显示
        window.setFlags(flag, flag);
        setContentView(R.layout.activity_inverter_power_income_chart);

        // Injection must follow setContentView so that the views exist, and initData needs the
        // injected views.
        ButterKnife.inject(this);
        initData();
    }

    private String unitmoney;

    /**
     * Reads the saved token and, from the intent, the inverter serial, name, currency unit and
     * station time. It then shows the first day.
     */
    private void initData() {
        setLocalLanguage();
        token = (String) SPUtils.get(this, "token", "");
        inverterSN = getIntent().getStringExtra("inverterSN");
        inverterName = getIntent().getStringExtra("inverterName");
        unitmoney = getIntent().getStringExtra("unitmoney");
        stationNowTime = getIntent().getStringExtra("stationNowTime");
        tvInverterName.setText(inverterName);
        //日月年将date转化成字符串
        String labelTime;
        // A station time longer than 10 characters gives its first 10 as the label. Otherwise
        // today's date from dateAndTime is formatted and converted. The request follows because it
        // reads this label back, and listeners are attached last.
        if (!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10) {
            labelTime = stationNowTime.substring(0, 10);
        } else {
            labelTime = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        }
        tvChooseDate.setText(labelTime);
        getDataByDay();
        initListner();
    }

    /**
     * Sends swipes on the gesture layout and flings on the chart to the same previous and next
     * steps as the arrow buttons, chosen by position.
     */
    private void initListner() {
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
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

            @Override
            public void onUp() {

            }

            @Override
            public void onDown() {

            }
        });

        // Hands each touch to the layout's own onTouchEvent so its move detection sees the events.
        // The returned value decides whether the touch is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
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
                // A negative horizontal velocity, which is a fling to the left, steps forward. A
                // positive one steps back, and zero does nothing.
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
     * A single handler for every clickable view the injector bound, chosen by view id.
     */
    @OnClick({R.id.btn_power_chart, R.id.btn_day, R.id.btn_month, R.id.btn_year, R.id.iv_before, R.id.iv_after, R.id.ll_choose_date, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_power_chart:
                // Opens the power chart for the same inverter with the same extras and no
                // transition animation. It then finishes this screen, so the two chart screens
                // replace each other instead of stacking.
                Intent intent = new Intent(this, InverterPowerChartActivity.class);
                intent.putExtra("inverterName", inverterName);
                intent.putExtra("inverterSN", inverterSN);
                intent.putExtra("unitmoney", unitmoney);
                intent.putExtra("stationNowTime", stationNowTime);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.btn_day:
                //日月年将date转化成字符串
                String labelTimeDay;
                if (!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10) {
                    labelTimeDay = stationNowTime.substring(0, 10);
                } else {
                    labelTimeDay = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
                }
                tvChooseDate.setText(labelTimeDay);
                // The mode is switched first, and a press on the already active button returns
                // here without a new request. Otherwise all three buttons are greyed, the chosen
                // one is highlighted, and its data is loaded.
                positionPre = position;
                position = 0;
                count = 31;
                if (positionPre == position) {
                    return;
                }
                initOthers();
                btnDay.setBackgroundResource(R.drawable.btn_blue);
                btnDay.setTextColor(Color.rgb(255, 255, 255));
                getDataByDay();
                break;

            case R.id.btn_month:
                // Reuses the last picked month label if there is one. Otherwise it builds one from
                // the station time or from dateAndTime.
                if (TextUtils.isEmpty(dateMonthFormat)) {
                    String labelTimeMonth;
                    if (!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10) {
                        labelTimeMonth = stationNowTime.substring(0, 3) + stationNowTime.substring(6, 10);
                    } else {
                        labelTimeMonth = DateConversionUtils.yMDConversion(fmtDateMonth.format(dateAndTime.getTime()));
                    }
                    tvChooseDate.setText(labelTimeMonth);
                } else {
                    tvChooseDate.setText(dateMonthFormat);
                }
                positionPre = position;
                position = 1;
                count = 12;
                if (positionPre == position) {
                    return;
                }
                initOthers();
                btnMonth.setBackgroundResource(R.drawable.btn_blue);
                btnMonth.setTextColor(Color.rgb(255, 255, 255));
                getDataByMonth();
                break;

            case R.id.btn_year:
                // As with month, the last year label is reused when it is set.
                if (TextUtils.isEmpty(dateYear)) {
                    String labelTimeYear;
                    if (!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10) {
                        labelTimeYear = stationNowTime.substring(6, 10);
                    } else {
                        labelTimeYear = DateConversionUtils.yMDConversion(fmtDateYear.format(dateAndTime.getTime()));
                    }
                    tvChooseDate.setText(labelTimeYear);
                } else {
                    tvChooseDate.setText(dateYear);
                }
                positionPre = position;
                position = 2;
                count = -1;
                if (positionPre == position) {
                    return;
                }
                initOthers();
                btnYear.setBackgroundResource(R.drawable.btn_blue);
                btnYear.setTextColor(Color.rgb(255, 255, 255));
                getDataByYear();
                break;

            case R.id.iv_before:
                // The arrows step by one unit of the current mode.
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

            case R.id.ll_choose_date:
                switch (position) {
                    case 0:
                        //使用系统的日期选择器
                        DatePickerDialog dialog = new DatePickerDialog(this,
                                dateSetListener,
                                dateAndTime.get(Calendar.YEAR),
                                dateAndTime.get(Calendar.MONTH),
                                dateAndTime.get(Calendar.DAY_OF_MONTH));
                        // Caps the picker at the current moment, so future days cannot be chosen.
                        dialog.getDatePicker().setMaxDate(new Date().getTime());
                        dialog.show();
                        break;
                    case 1:
                        //自定义月选择器
                        String timeChoose = tvChooseDate.getText().toString();
                        // The month label is converted back and split into a year from its first 4
                        // characters and a month from its last 2. This requires the converted text
                        // to start with a 4-digit year and end with a 2-digit month.
                        timeChoose = DateConversionUtils.yMReverse(timeChoose);
                        int startYear1 = Integer.valueOf(timeChoose.substring(0, 4));
                        int startMonth1 = Integer.valueOf(timeChoose.substring(timeChoose.length() - 2, timeChoose.length()));

                        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(InverterPowerIncomeChartActivity.this, cn.qqtheme.framework.picker.DatePicker.YEAR_MONTH);
                        picker.setCycleDisable(true);
                        picker.setGravity(Gravity.CENTER);
                        // The picker takes 60 percent of the screen width, for example 648 px on a
                        // 1080 px screen.
                        int screenWidth = (int) (picker.getScreenWidthPixels() * 0.6);
                        picker.setWidth(screenWidth);
                        // The range runs from January 1950 through the current month, read from
                        // dateAndTimeNow.
                        picker.setRangeStart(1950, 1, 1);
                        String nowTime = fmtDateMonth.format(dateAndTimeNow.getTime());
                        int nowTimeYear = Integer.valueOf(nowTime.substring(0, 4));
                        int nowTimeMonth = Integer.valueOf(nowTime.substring(5, 7));
                        picker.setRangeEnd(nowTimeYear, nowTimeMonth, 1);
                        picker.setSelectedItem(startYear1, startMonth1);
                        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
                            @Override
                            public void onDatePicked(String year, String month) {
                                // Stores both the raw year-month and its display form. The Month
                                // button shows dateMonthFormat again later.
                                dateMonth = year + "-" + month;
                                dateMonthFormat = DateConversionUtils.yM(dateMonth);
                                tvChooseDate.setText(dateMonthFormat);
                                getDataByMonth();
                            }
                        });
                        picker.show();
                        break;

                    case 2:
                        // In year mode the label is a plain year, so it parses directly into the
                        // selected item. A non-numeric label would throw here.
                        int startYear = Integer.valueOf(tvChooseDate.getText().toString());
                        NumberPicker numberPicker = new NumberPicker(InverterPowerIncomeChartActivity.this);
                        int screenWidth1 = numberPicker.getScreenWidthPixels();
                        numberPicker.setWidth(screenWidth1 / 2);
                        numberPicker.setCycleDisable(true);
                        numberPicker.setDividerVisible(false);
                        numberPicker.setGravity(Gravity.CENTER);
                        numberPicker.setOffset(2);
                        // Years from 1950 through the current year, in steps of 1.
                        numberPicker.setRange(1950, Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime())), 1);//数字范围
                        numberPicker.setSelectedItem(startYear);
                        numberPicker.setLabel("");
                        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                dateYear = item.intValue() + "";
                                tvChooseDate.setText(dateYear);
                                getDataByYear();
                            }
                        });
                        numberPicker.show();
                        break;
                }
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    //前一天
    private void dayBefore() {
        // Converts the label back to yyyy-MM-dd and shifts it by a day. A parse failure is printed
        // and leaves the label and data unchanged.
        String oldDate = tvChooseDate.getText().toString();
        oldDate = DateConversionUtils.yMDConversionReverse(oldDate);
        try {
            showDate(oldDate, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //后一天
    private void dayAfter() {
        String oldDate = tvChooseDate.getText().toString();
        oldDate = DateConversionUtils.yMDConversionReverse(oldDate);
        try {
            showDate(oldDate, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps the label back one month, wrapping January to December of the previous year. For
     * example, year 2021 month 1 becomes year 2020 month 12.
     */
    private void monthBefore() {
        String timeChoose = tvChooseDate.getText().toString();
        timeChoose = DateConversionUtils.yMReverse(timeChoose);
        int startYear1 = Integer.valueOf(timeChoose.substring(0, 4));
        int startMonth1 = Integer.valueOf(timeChoose.substring(timeChoose.length() - 2, timeChoose.length()));
        if (startMonth1 == 1) {
            startMonth1 = 12;
            startYear1 = startYear1 - 1;
        } else {
            startMonth1 = startMonth1 - 1;
        }
        // Months below 10 get a leading zero so the text is yyyy-MM before conversion. For
        // example, month 3 gives 2021-03.
        if (startMonth1 < 10) {
            timeChoose = startYear1 + "" + "-" + "0" + startMonth1;
            timeChoose = DateConversionUtils.yM(timeChoose);
            tvChooseDate.setText(timeChoose);
        } else {
            timeChoose = startYear1 + "" + "-" + "" + startMonth1;
            timeChoose = DateConversionUtils.yM(timeChoose);
            tvChooseDate.setText(timeChoose);
        }
        getDataByMonth();
    }

    /**
     * Steps forward one month, wrapping December to January of the next year, and never goes past
     * the current month. If the current month is 2024-05, a label of 2024-05 steps to 2024-06. Its
     * month 06 exceeds 05 in the same year, so the method returns without changing the label or
     * sending a request.
     */
    private void monthAfter() {
        String timeChoose = tvChooseDate.getText().toString();
        timeChoose = DateConversionUtils.yMReverse(timeChoose);
        int startYear1 = Integer.valueOf(timeChoose.substring(0, 4));
        int startMonth1 = Integer.valueOf(timeChoose.substring(timeChoose.length() - 2, timeChoose.length()));
        if (startMonth1 == 12) {
            startYear1 = startYear1 + 1;
            startMonth1 = 1;
        } else {
            startMonth1 = startMonth1 + 1;
        }
        String nowTime = fmtDateMonth.format(dateAndTimeNow.getTime());
        int nowTimeYear = Integer.valueOf(nowTime.substring(0, 4));
        int nowTimeMonth = Integer.valueOf(nowTime.substring(5, 7));
        // The two branches differ only in zero padding. Year and month are read back from indexes
        // 0 to 4 and 5 to 7 of the padded text.
        if (startMonth1 < 10) {
            timeChoose = startYear1 + "" + "-" + "0" + startMonth1;
            int chooseYear = Integer.valueOf(timeChoose.substring(0, 4));
            int chooseMonth = Integer.valueOf(timeChoose.substring(5, 7));
            if (chooseYear > nowTimeYear) {
                return;
            }
            if (chooseYear == nowTimeYear) {
                if (chooseMonth > nowTimeMonth) {
                    return;
                }
            }

            timeChoose = DateConversionUtils.yM(timeChoose);
            tvChooseDate.setText(timeChoose);
        } else {
            timeChoose = startYear1 + "" + "-" + "" + startMonth1;
            int chooseYear = Integer.valueOf(timeChoose.substring(0, 4));
            int chooseMonth = Integer.valueOf(timeChoose.substring(5, 7));
            if (chooseYear > nowTimeYear) {
                return;
            }
            if (chooseYear == nowTimeYear) {
                if (chooseMonth > nowTimeMonth) {
                    return;
                }
            }
            timeChoose = DateConversionUtils.yM(timeChoose);
            tvChooseDate.setText(timeChoose);
        }
        getDataByMonth();
    }

    private void yearBefore() {
        // In year mode the label is a plain number, so it is parsed and decremented directly.
        int oldYear = Integer.valueOf(tvChooseDate.getText().toString()) - 1;
        tvChooseDate.setText(oldYear + "");
        getDataByYear();
    }

    private void yearAfter() {
        int oldYear = Integer.valueOf(tvChooseDate.getText().toString()) + 1;
        // Stops at the current year from dateAndTimeNow. When the next year lies beyond it, no
        // request is sent.
        if (oldYear > Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()))) {
            return;
        }
        tvChooseDate.setText(oldYear + "");
        getDataByYear();
    }

    //按日获取数据
    private void getDataByDay() {
        // Reads the day from the label and converts it back to yyyy-MM-dd for the request, which
        // also carries count.
        String date = tvChooseDate.getText().toString().trim();
        date = DateConversionUtils.yMDConversionReverse(date);
        // A new progress dialog is created for each call and handed to the request. The success
        // path dismisses it.
        progressDialog = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByDay(progressDialog, inverterSN, date, count + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                Log.e("TAG", "result==" + result);
                try {
                    // A missing code or data key makes getString throw. The catch below turns that
                    // into the no-data state, and it does the same for any failure while parsing
                    // or drawing inside this block.
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // Empty or "[]" data shows the no-data state before the code is checked. A
                    // reply that has data but a code other than "0" changes neither state.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    if ("0".equals(code)) {
                        haveDataXml();
                        //将获得的数据转成模型
                        dailyPowerAndIncomeBean = JSON.parseObject(result, DailyPowerAndIncomeBean.class);
                        setDataByDay();
                    }
                } catch (Exception e) {
                    noDataXml();
                }

            }

            @Override
            public void onFailed(String error) {
                // Shows the error text as a toast and resets the totals to zero.
                Toast.makeText(InverterPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
                noDataXml();
            }
        });
    }

    //按月获取数据
    private void getDataByMonth() {
        // Stores the month label in dateMonth, converts it back, and sends it together with count,
        // which is 12 in month mode.
        dateMonth = tvChooseDate.getText().toString().trim();
        String newDate = DateConversionUtils.yMReverse(dateMonth);
        progressDialog1 = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByMonth(progressDialog1, inverterSN, count + "", newDate, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                //将获得的数据转成模型
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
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
                Toast.makeText(InverterPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //按年获取数据
    private void getDataByYear() {
        dateYear = tvChooseDate.getText().toString().trim();
        progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The year request carries the year with "-01" appended. For example, label 2020 sends
        // 2020-01.
        SelsalioAPIs.getInverterPowerAndIncomeByYear(progressDialog2, inverterSN, dateYear + "-01", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                //将获得的数据转成模型

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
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
                Toast.makeText(InverterPowerIncomeChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //设置按年显示的数据
    private void setDataByYear() {
        //设置年的电量和收益
        setIncomeAndPowerByYear();
        //获取数据
        List<String> month = new ArrayList<>();
        // Builds four parallel lists, one entry per data item: axis labels from the first 4
        // characters of each date's text, the full date text for the marker, income in x and power
        // in y.
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            month.add((yearPowerAndIncomeBean.getData().get(i).getDate() + "").substring(0, 4));
        }
        List<String> date = new ArrayList<>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            date.add("" + yearPowerAndIncomeBean.getData().get(i).getDate());
        }

        List<Float> x = new ArrayList<>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            x.add((float) yearPowerAndIncomeBean.getData().get(i).getIncome());
        }
        List<Float> y = new ArrayList<>();
        for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
            y.add((float) yearPowerAndIncomeBean.getData().get(i).getPower());
        }

        CombinedChartManager combinedChartManager = new CombinedChartManager(this, combinedChartDay);
        // x and y are passed in the same order as the revenue and yield legend keys. Blue goes
        // with the first series and green with the second.
        combinedChartManager.showCombinedChart(false, month, x, y, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        // The year marker gets an empty string where the month and day views pass the label text.
        MyMarkerView mv = new MyMarkerView(this, x, y, date, "", unitmoney);
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    //设置按月显示的数据
    private void setDataByMonth() {

        //设置月的电量和收益
        setIncomeAndPowerByMonth();
        //获取数据
        List<String> month = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            // Axis labels are characters 4 and 5 of each date's decimal text. For example, a date
            // that prints as 202103 gives 03.
            month.add((monthPowerAndIncomeBean.getData().get(i).getDate() + "").substring(4, 6));
        }
        List<String> date = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            date.add("" + monthPowerAndIncomeBean.getData().get(i).getDate());
        }
        List<Float> x = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            x.add((float) monthPowerAndIncomeBean.getData().get(i).getIncome());
        }
        List<Float> y = new ArrayList<>();
        for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
            y.add((float) monthPowerAndIncomeBean.getData().get(i).getPower());
        }

        CombinedChartManager combinedChartManager = new CombinedChartManager(this, combinedChartDay);
        combinedChartManager.showCombinedChart(false, month, x, y, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        // The marker receives the same lists plus the current label text and the currency unit.
        MyMarkerView mv = new MyMarkerView(this, x, y, date, tvChooseDate.getText().toString().trim(), unitmoney);
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    //按天数偏移日期，不超过当前时间
    private void showDate(String s, int day) throws Exception {
        // Parses the label date as local midnight and shifts it by whole calendar days. Example:
        // "2021-03-10" with -1 gives midnight of 2021-03-09.
        Calendar shifted = Calendar.getInstance();
        // parse throws on a label that is not yyyy-MM-dd. dayBefore and dayAfter catch and print
        // that.
        shifted.setTime(fmtDateDay.parse(s));
        shifted.add(Calendar.DAY_OF_MONTH, day);
        String date = shifted.getTimeInMillis() + "";
        // A shift that lands after the current moment is dropped, so stepping never passes today.
        // Today's midnight is earlier than now, so today stays reachable.
        if (Long.valueOf(date) > System.currentTimeMillis()) {
            return;
        }
        date = fmtDateDay.format(Long.valueOf(date));
        String dateTime = date;
        //将时间转化成年月日
        String labelTime = DateConversionUtils.yMDConversion(dateTime);
        tvChooseDate.setText(labelTime);
        int year = Integer.valueOf(dateTime.substring(0, 4));
        // Calendar months count from 0, so the two-digit month is reduced by one before it is
        // stored. For example, 03 becomes 2.
        int month = Integer.valueOf(dateTime.substring(5, 7)) - 1;
        int day1 = Integer.valueOf(dateTime.substring(8, 10));
        // Keeps dateAndTime in step with the label, so the system date picker opens on the shown
        // day.
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day1);
        getDataByDay();
    }

    private void initOthers() {
        // Greys out all three mode buttons. The caller then highlights the chosen one in blue with
        // white text.
        btnDay.setBackgroundResource(R.drawable.btn_unchecked);
        btnDay.setTextColor(Color.rgb(138, 138, 138));
        btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
        btnMonth.setTextColor(Color.rgb(138, 138, 138));
        btnYear.setBackgroundResource(R.drawable.btn_unchecked);
        btnYear.setTextColor(Color.rgb(138, 138, 138));
    }

    private void noDataXml() {
        // Returns early once the views have been cleared, because request callbacks can still
        // arrive after onDestroy has reset the injected fields.
        if (ivNoReturn == null) {
            return;
        }
        if (combinedChartDay != null) {
            // INVISIBLE hides the chart but keeps its layout space. The totals go to zero with the
            // plain currency and energy units.
            combinedChartDay.setVisibility(View.INVISIBLE);
        }
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPowerHint.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
        tvMoney.setText("0.00");
        tvYuan.setText(unitmoney);
        tvPower.setText("0.00");
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
    }

    private void haveDataXml() {
        // The reverse of the empty state. The totals are filled in afterwards by the
        // setIncomeAndPower method that setData calls first.
        if (combinedChartDay != null) {
            combinedChartDay.setVisibility(View.VISIBLE);
        }
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPowerHint.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);

    }

    //设置按日显示的数据
    private void setDataByDay() {
        //设置日的电量和收益
        setIncomeAndPowerByDay();
        //获取数据
        List<String> month = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            // Day labels are the characters at indexes 3 and 4 of each entry's d text. The full
            // text goes to the marker, income i goes to x, and power p goes to y.
            month.add(dailyPowerAndIncomeBean.getData().get(i).getD().substring(3, 5));
        }
        List<String> date = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            date.add(dailyPowerAndIncomeBean.getData().get(i).getD());
        }

        List<Float> x = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            x.add((float) dailyPowerAndIncomeBean.getData().get(i).getI());
        }
        List<Float> y = new ArrayList<>();
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
            y.add((float) dailyPowerAndIncomeBean.getData().get(i).getP());
        }

        CombinedChartManager combinedChartManager = new CombinedChartManager(this, combinedChartDay);
        combinedChartManager.showCombinedChart(false, month, x, y, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        MyMarkerView mv = new MyMarkerView(this, x, y, date, tvChooseDate.getText().toString().trim(), unitmoney);
        mv.setChartView(combinedChartDay); // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    //设置日的电量和收益
    private void setIncomeAndPowerByDay() {
        double power = 0;
        double income = 0;
        // Sums p and i over all entries and shows the formatted totals. For example, powers of
        // 1.5, 2.0 and 0.5 give 4.0. With null data the totals keep their earlier text.
        if (dailyPowerAndIncomeBean.getData() != null) {
            for (int i = 0; i < dailyPowerAndIncomeBean.getData().size(); i++) {
                power = power + dailyPowerAndIncomeBean.getData().get(i).getP();
                income = income + dailyPowerAndIncomeBean.getData().get(i).getI();
            }
            formartIncomeAndPower(power, income);
        }
    }

    //日月年显示格式转化
    private void formartIncomeAndPower(double power, double income) {
        //格式化收益及单位
        Map mapUnit = UnitUtils.unitFormatMoney(income);
        // The money map's unit is put in front of the currency unit from the intent. Both maps are
        // read by their price and unit keys.
        tvMoney.setText((CharSequence) mapUnit.get("price"));
        tvYuan.setText((String) mapUnit.get("unit") + unitmoney);

        //格式化电量及单位
        Map<String, String> mapUnitEn = UnitUtils.unitFormatEn(power);
        tvPower.setText(mapUnitEn.get("price"));
        tvDu.setText(mapUnitEn.get("unit"));
    }

    //设置月的电量和收益
    private void setIncomeAndPowerByMonth() {
        double power = 0;
        double income = 0;
        // Same summing as the day view, over the power and income fields.
        if (monthPowerAndIncomeBean.getData() != null) {
            for (int i = 0; i < monthPowerAndIncomeBean.getData().size(); i++) {
                power = power + monthPowerAndIncomeBean.getData().get(i).getPower();
                income = income + monthPowerAndIncomeBean.getData().get(i).getIncome();
            }
            formartIncomeAndPower(power, income);
        }
    }

    //设置年的电量和收益
    private void setIncomeAndPowerByYear() {
        double power = 0;
        double income = 0;
        // Same summing for the year entries. With null data no total is updated.
        if (yearPowerAndIncomeBean.getData() != null) {
            for (int i = 0; i < yearPowerAndIncomeBean.getData().size(); i++) {
                power = power + yearPowerAndIncomeBean.getData().get(i).getPower();
                income = income + yearPowerAndIncomeBean.getData().get(i).getIncome();
            }
            formartIncomeAndPower(power, income);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.reset nulls the view fields, which is why noDataXml checks for null. Any
        // progress dialog still open is then dismissed.
        ButterKnife.reset(this);
        if (progressDialog != null) progressDialog.dismiss();
        if (progressDialog1 != null) progressDialog1.dismiss();
        if (progressDialog2 != null) progressDialog2.dismiss();
    }
}
