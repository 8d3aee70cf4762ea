/*
 * Shows an inverter's energy yield and revenue as a Highcharts chart with yield columns and a
 * revenue spline, for days, months or years, with totals above the chart. onCreate builds one
 * shared options object, injects the views, and then initData reads the intent extras and loads
 * the day view. The label tvChooseDate holds the selected period: each navigation step, picker and
 * request parses it back from the current mode's display format, so its text must always match the
 * format of the mode in position. Each request ends in noDataXml or haveDataXml, then a setDataBy
 * method fills the totals and rebuilds the chart from the parsed bean.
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
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.NewDailyPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.NewMonthPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.NewYearPowerAndIncomeBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayout;
import com.highsoft.highcharts.Common.HIChartsClasses.HIArea;
import com.highsoft.highcharts.Common.HIChartsClasses.HIChart;
import com.highsoft.highcharts.Common.HIChartsClasses.HIColumn;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HILegend;
import com.highsoft.highcharts.Common.HIChartsClasses.HIMarker;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPlotOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HISeries;
import com.highsoft.highcharts.Common.HIChartsClasses.HITitle;
import com.highsoft.highcharts.Common.HIChartsClasses.HITooltip;
import com.highsoft.highcharts.Common.HIChartsClasses.HIXAxis;
import com.highsoft.highcharts.Common.HIChartsClasses.HIYAxis;
import com.highsoft.highcharts.Common.HIColor;
import com.highsoft.highcharts.Core.HIChartView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 逆变器收益Activity
 *
 */
public class InverterPowerIncomeHightChartActivity extends BaseCompatActivity {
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
    @InjectView(R.id.ll_income)
    LinearLayout llIncome;
    /**
     * Selected tab: 0 for day, 1 for month, 2 for year. Swipes, the before and after arrows and
     * the date label all dispatch on it, so it must change together with the label's format.
     */
    private int position = 0;
    /**
     * These fixed patterns move values between the label's user-chosen formats and the forms that
     * the requests and Calendar use. SimpleDateFormat built this way uses the default locale.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * The day that day mode is on. It seeds the system date picker and is kept in step by showDate
     * and the picker callback.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    /**
     * Captured once when the activity is created and never refreshed. It is the upper bound for
     * month and year navigation and for both pickers.
     */
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    /**
     * dateMonth and dateYear record the last month and year requested. dateYear decides which year
     * the year tab shows when it is entered again.
     */
    private String dateFormat, dateFormatYm, dateMonth, dateYear;
    /**
     * One dialog per request kind, kept so onDestroy can dismiss any that is still open.
     */
    private ProgressDialog progressDialog, progressDialog1, progressDialog2;
    /**
     * The tab that was active before the latest tab press. When it equals position, the active tab
     * was pressed again and nothing reloads.
     */
    private int positionPre = 0;
    private String token = "";

    /**
     * Writes to injected views, so it must run after ButterKnife.inject; initData calls it first
     * for that reason.
     */
    private void setLocalLanguage() {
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
        Window window = getWindow();
        // Android requires requestWindowFeature before setContentView; moving it below
        // setContentView would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inverter_power_income_hightcharts);
        // The chart view is looked up directly and its options are built before injection.
        // initData must come after ButterKnife.inject because it writes to the injected views.
        chartView = (HIChartView) findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this);
        initData();
    }


    private HIOptions options;
    private HIChartView chartView;
    private String dateFormatYYYY;
    private String dateFormatMM;
    private String dateFormatDD;

    /**
     * Builds the single HIOptions instance that all three chart builders later change in place.
     * Chart, credits, exporting, legend, tooltip and plot options set here persist, while the x
     * axis, both y axes and the series are replaced on every load. The two y axes here are
     * placeholders at index 0 and 1, matching the axis indexes the series use.
     */
    private void initHIOptions() {
        options = new HIOptions();

        HIChart chart = new HIChart();
        // Zoom works on both axes. Column is the default type, so any series without its own type
        // draws as columns.
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIYAxis leftAxis = new HIYAxis();
        leftAxis.setAllowDecimals(false);
        leftAxis.setTitle(new HITitle());
        leftAxis.getTitle().setText("");

        HIYAxis rightAxis = new HIYAxis();
        rightAxis.setTitle(new HITitle());
        rightAxis.getTitle().setText("");
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(leftAxis, rightAxis)));

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        // A shared tooltip shows the yield and revenue values for one category together.
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);

        plotOptions.setColumn(new HIColumn());
        // With grouping off, columns of different series are overlaid at the category position
        // instead of being placed side by side.
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);

        chartView.setOptions(options);
    }


    /**
     * Reads the extras that configure this screen, shows the station's current day in the label,
     * starts the first day request and attaches the swipe handling. The date-format extras are
     * handed to DateConversionUtils as given and must match the patterns used throughout.
     */
    private void initData() {
        setLocalLanguage();
        token = (String) SPUtils.get(this, "token", "");
        inverterSN = getIntent().getStringExtra("inverterSN");
        inverterName = getIntent().getStringExtra("inverterName");
        unitmoney = getIntent().getStringExtra("unitmoney");
        stationNowTime = getIntent().getStringExtra("stationNowTime");
        dateFormat = getIntent().getStringExtra("dateFormat");
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");
        dateFormatYYYY = getIntent().getStringExtra("dateFormatYYYY");

        // The day and month axis label formats come from the user's full date format. They format
        // the x-axis categories of the day and month charts.
        dateFormatDD = StringUtils.getSubstringByLetter(dateFormat, 'd');
        dateFormatMM = StringUtils.getSubstringByLetter(dateFormat, 'M');


        tvInverterName.setText(inverterName);

        // Takes the first ten characters of the station time, which the next line reads as
        // MM/dd/yyyy. An empty or shorter station time falls back to the device calendar instead.
        String dateByShow = !TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(0, 10) : DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        dateByShow = DateConversionUtils.dateSpecifiedFormat(dateByShow, "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(dateByShow);

        // Day mode is the starting tab, matching position 0 and count 31.
        getDataByDay();

        initListner();
    }

    private String inverterSN;
    private String inverterName = "";
    private String stationNowTime = "";

    private String unitmoney;


    private void initListner() {
        // A swipe right moves to the previous period and a swipe left to the next, mirroring the
        // arrow buttons. Vertical swipes do nothing.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onUp() {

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
            public void onDown() {

            }
        });
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Handing every touch to the layout's own onTouchEvent is what lets it detect
                // swipes. Its return value tells Android whether the touch was consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * Receives the system day picker's choice. monthOfYear is zero-based like Calendar.MONTH, so
     * it is stored unchanged before upDateDate refreshes the label and reloads.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DATE, dayOfMonth);

            upDateDate();
        }
    };

    /**
     * Relies on dateAndTime already holding the picked day. It formats that day in the user's day
     * format, and getDataByDay then parses the label back into yyyy-MM-dd.
     */
    private void upDateDate() {
        String dataByShow = DateConversionUtils.dateSpecifiedFormat(fmtDateDay.format(dateAndTime.getTime()), "yyyy-MM-dd", dateFormat);
        tvChooseDate.setText(dataByShow);
        getDataByDay();
    }


    /**
     * One handler for all clickable views. The tab buttons set position, count and the label
     * before requesting. The arrows and the date label dispatch on the current position.
     */
    @OnClick({R.id.btn_power_chart, R.id.btn_day, R.id.btn_month, R.id.btn_year, R.id.iv_before, R.id.iv_after, R.id.ll_choose_date, R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_power_chart:
                // Opens the power curve screen with the same extras and no transition animation.
                // Finishing this screen makes the two screens replace each other instead of
                // stacking.
                Intent intent2 = new Intent(InverterPowerIncomeHightChartActivity.this, InverterPowerHightChartActivity.class);
                intent2.putExtra("inverterName", inverterName);
                intent2.putExtra("inverterSN", inverterSN);
                intent2.putExtra("unitmoney", unitmoney);
                intent2.putExtra("stationNowTime", stationNowTime);
                intent2.putExtra("dateFormat", dateFormat);
                intent2.putExtra("dateFormatYm", dateFormatYm);
                intent2.putExtra("dateFormatYYYY", dateFormatYYYY);
                startActivity(intent2);
                overridePendingTransition(0, 0);
                InverterPowerIncomeHightChartActivity.this.finish();
                break;
            case R.id.btn_day:
                positionPre = position;
                position = 0;
                // count goes into the day and month requests as text: 31 for days and 12 for
                // months. The year tab sets it to -1, and the year request does not send it.
                count = 31;
                // Pressing the tab that is already active stops here, so no duplicate request is
                // sent.
                if (positionPre == position) {
                    return;
                } else {
                    // Switching to this tab resets the label to the station's current day.
                    String dataByShow = !TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(0, 10) : DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
                    dataByShow = DateConversionUtils.dateSpecifiedFormat(dataByShow, "MM/dd/yyyy", dateFormat);
                    tvChooseDate.setText(dataByShow);

                    initOthers();
                    btnDay.setBackgroundResource(R.drawable.btn_blue);
                    btnDay.setTextColor(Color.rgb(255, 255, 255));

                    getDataByDay();
                }
                break;
            case R.id.btn_month:
                positionPre = position;
                position = 1;
                count = 12;
                if (positionPre == position) {
                    return;
                } else {
                    String dataByShow1 = "";
                    // dateMonthFormat is set only by the month picker. Until then the month comes
                    // from the station time: characters 0 to 3 give "MM/" and 6 to 10 give "yyyy",
                    // which together form the MM/yyyy input of the next line.
                    if (TextUtils.isEmpty(dateMonthFormat)) {
                        dataByShow1 = !TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? (stationNowTime.substring(0, 3) + stationNowTime.substring(6, 10)) : DateConversionUtils.yMDConversion(fmtDateMonth.format(dateAndTime.getTime()));
                        dataByShow1 = DateConversionUtils.dateSpecifiedFormat(dataByShow1, "MM/yyyy", dateFormatYm);
                        tvChooseDate.setText(dataByShow1);
                    } else {
                        dataByShow1 = DateConversionUtils.dateSpecifiedFormat(dateMonthFormat, "MM/yyyy", dateFormatYm);
                        tvChooseDate.setText(dataByShow1);
                    }

                    initOthers();
                    btnMonth.setBackgroundResource(R.drawable.btn_blue);
                    btnMonth.setTextColor(Color.rgb(255, 255, 255));

                    getDataByMonth();
                }
                break;
            case R.id.btn_year:
                String dataByShow2 = "";
                // Unlike the day and month tabs, this tab writes the label before the active-tab
                // check. dateYear is set by every year load, so re-entering this tab shows the
                // last year loaded.
                if (TextUtils.isEmpty(dateYear)) {
                    // Characters 6 to 10 of the station time are its yyyy part under the
                    // MM/dd/yyyy reading used above.
                    dataByShow2 = !TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(6, 10) : DateConversionUtils.yMDConversion(fmtDateYear.format(dateAndTime.getTime()));
                    dataByShow2 = DateConversionUtils.dateSpecifiedFormat(dataByShow2, "yyyy", dateFormatYYYY);
                    tvChooseDate.setText(dataByShow2);
                } else {
                    dataByShow2 = DateConversionUtils.dateSpecifiedFormat(dateYear, "yyyy", dateFormatYYYY);
                    tvChooseDate.setText(dataByShow2);
                }

                positionPre = position;
                position = 2;
                count = -1;
                if (positionPre == position) {
                    return;
                } else {
                    initOthers();
                    btnYear.setBackgroundResource(R.drawable.btn_blue);
                    btnYear.setTextColor(Color.rgb(255, 255, 255));

                    getDataByYear();
                }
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
                        // The system dialog opens on the day in dateAndTime and cannot select a
                        // day after now.
                        DatePickerDialog dialog2 = new DatePickerDialog(this, dateSetListener,
                                dateAndTime.get(Calendar.YEAR),
                                dateAndTime.get(Calendar.MONTH),
                                dateAndTime.get(Calendar.DAY_OF_MONTH));
                        dialog2.getDatePicker().setMaxDate(new Date().getTime());
                        dialog2.show();
                        break;
                    case 1:
                        // The label is converted back to yyyy-MM, so the first four characters are
                        // the year and the last two the month. For example, a string ending in
                        // "-07" preselects month 7.
                        String str1 = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
                        int yearInt = Integer.valueOf(str1.substring(0, 4));
                        int monthInt = Integer.valueOf(str1.substring(str1.length() - 2, str1.length()));
                        // mode 1: year and month only
                        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 1);
                        picker.setCycleDisable(true);
                        picker.setGravity(Gravity.CENTER);
                        picker.setWidth((int) (picker.getScreenWidthPixels() * 0.60));
                        // The selectable range runs from January 1950 to the current month taken
                        // from dateAndTimeNow.
                        picker.setRangeStart(1950, 1, 1);
                        String time = fmtDateMonth.format(dateAndTimeNow.getTime());
                        picker.setRangeEnd(Integer.valueOf(time.substring(0, 4)),
                                Integer.valueOf(time.substring(5, 7)), 1);
                        picker.setSelectedItem(yearInt, monthInt);
                        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {

                            @Override
                            public void onDatePicked(String year, String month) {
                                // The picked year and month strings form yyyy-MM. dateMonthFormat
                                // keeps a copy that the month tab parses as MM/yyyy when it is
                                // entered again.
                                dateMonth = year + "-" + month;
                                dateMonthFormat = DateConversionUtils.yM(dateMonth);
                                String dataByShow1 = DateConversionUtils.dateSpecifiedFormat(dateMonth, "yyyy-MM", dateFormatYm);
                                tvChooseDate.setText(dataByShow1);

                                getDataByMonth();

                            }
                        });
                        picker.show();
                        break;
                    case 2:
                        // The year is read back from the label in dateFormatYYYY so the picker
                        // opens on it.
                        int yearIntPicker = Integer.valueOf(DateConversionUtils.
                                dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYYYY, "yyyy"));
                        NumberPicker picker2 = new NumberPicker(this);
                        picker2.setWidth(picker2.getScreenWidthPixels() / 2);
                        picker2.setCycleDisable(true);
                        picker2.setDividerVisible(false);
                        picker2.setGravity(Gravity.CENTER);
                        picker2.setOffset(2);//偏移量
                        // Years from 1950 up to the year of dateAndTimeNow.
                        picker2.setRange(1950, Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime())), 1);//数字范围
                        picker2.setSelectedItem(yearIntPicker);
                        picker2.setLabel("");
                        picker2.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                // The picked year goes into the label in dateFormatYYYY.
                                // getDataByYear then reads it back through dateFormatYYYY.
                                dateYear = item.intValue() + "";
                                tvChooseDate.setText(DateConversionUtils.dateSpecifiedFormat(dateYear, "yyyy", dateFormatYYYY));

                                getDataByYear();
                            }
                        });
                        picker2.show();
                        break;
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Converts the label back to yyyy-MM-dd and steps one day back. Parse errors from showDate are
     * only printed, which leaves the label and the chart unchanged.
     */
    private void dayBefore() {
        String currentDateStr = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
        try {
            showDate(currentDateStr, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dayAfter() {
        String currentDateStr = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
        try {
            showDate(currentDateStr, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here monthInt receives the four-digit year and yearInt the two-digit month from the yyyy-MM
     * form. Month 1 wraps to month 12 of the year before; any other month simply decreases. There
     * is no lower bound.
     */
    private void monthBefore() {
        String currentMonthStr = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
        int monthInt = Integer.valueOf(currentMonthStr.substring(0, 4));
        int yearInt = Integer.valueOf(currentMonthStr.substring(currentMonthStr.length() - 2, currentMonthStr.length()));
        if (yearInt == 1) {
            monthInt = monthInt - 1;
            yearInt = 12;
        } else {
            yearInt = yearInt - 1;
        }
        // Months below 10 need a leading zero for the string to match yyyy-MM; for example, month
        // 9 is written as "-09".
        if (yearInt < 10) {
            String dateStr = monthInt + "-0" + yearInt;
            dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(dateStr);
        } else {
            String dateStr = monthInt + "-" + yearInt;
            dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(dateStr);
        }

        getDataByMonth();
    }

    /**
     * Works like monthBefore but forward, using the same variable roles: month 12 wraps to month 1
     * of the next year. The step is dropped if the result is later than the current month of
     * dateAndTimeNow, so the label never passes the current month.
     */
    private void monthAfter() {
        String currentMonthStr = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
        int monthInt = Integer.valueOf(currentMonthStr.substring(0, 4));
        int yearInt = Integer.valueOf(currentMonthStr.substring(currentMonthStr.length() - 2, currentMonthStr.length()));
        if (yearInt == 12) {
            monthInt = monthInt + 1;
            yearInt = 1;
        } else {
            yearInt = yearInt + 1;
        }

        String time = fmtDateMonth.format(dateAndTimeNow.getTime());
        int yearNow = Integer.valueOf(time.substring(0, 4));
        int monthNow = Integer.valueOf(time.substring(5, 7));
        if (yearInt < 10) {
            String dateStr = monthInt + "-0" + yearInt;
            // The new yyyy-MM string is parsed back into year and month for the comparison with
            // now. A later year stops here, and within the current year a later month stops here,
            // in both cases without a request.
            int yearCurrent = Integer.valueOf(dateStr.substring(0, 4));
            int monthCurrent = Integer.valueOf(dateStr.substring(5, 7));
            if (yearCurrent > yearNow) {
                return;
            } else {
                if (yearCurrent == yearNow && monthCurrent > monthNow) {
                    return;
                }
            }

            dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(dateStr);
        } else {
            String dateStr = monthInt + "-" + yearInt;

            int yearCurrent = Integer.valueOf(dateStr.substring(0, 4));
            int monthCurrent = Integer.valueOf(dateStr.substring(5, 7));
            if (yearCurrent > yearNow) {
                return;
            } else {
                if (yearCurrent == yearNow && monthCurrent > monthNow) {
                    return;
                }
            }

            dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(dateStr);
        }

        getDataByMonth();
    }

    /**
     * Subtracts one from the year read back from the label and reloads. There is no lower bound.
     */
    private void yearBefore() {
        String currentYearStr = tvChooseDate.getText().toString();
        int yearInt = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(currentYearStr, dateFormatYYYY, "yyyy"));
        yearInt = yearInt - 1;

        currentYearStr = DateConversionUtils.dateSpecifiedFormat(yearInt + "", "yyyy", dateFormatYYYY);
        tvChooseDate.setText(currentYearStr);

        getDataByYear();
    }

    /**
     * Adds one year unless that passes the year of dateAndTimeNow. In that case nothing changes
     * and no request is sent.
     */
    private void yearAfter() {
        String currentYearStr = tvChooseDate.getText().toString();
        int yearInt = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(currentYearStr, dateFormatYYYY, "yyyy"));
        yearInt = yearInt + 1;

        String time = fmtDateYear.format(dateAndTimeNow.getTime());
        int yearNow = Integer.valueOf(time);
        if (yearInt > yearNow) {
            return;
        }

        currentYearStr = DateConversionUtils.dateSpecifiedFormat(yearInt + "", "yyyy", dateFormatYYYY);
        tvChooseDate.setText(currentYearStr);

        getDataByYear();
    }


    /**
     * 根据时间查询一天的数据
     */
    private void getDataByDay() {
        // The request date is the label converted to yyyy-MM-dd.
        final String dateStr = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString().trim(), dateFormat, "yyyy-MM-dd");
        // This dialog is dismissed in onSuccess below and again, if still showing, in onDestroy.
        progressDialog = UiUtils.progressDialogManger(this, "loading...");

        SelsalioAPIs.getInverterPowerAndIncomeByDayNew(progressDialog, inverterSN, dateStr, count + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);

                progressDialog.dismiss();
                try {

                    // A null data field shows the empty state, yet setDataByDay still runs. The
                    // totals step skips null data, and the chart step's failure is caught below,
                    // which leaves the empty state in place. An empty list reaches the same catch
                    // through the chart builder's first get(0).
                    dailyPowerAndIncomeBean = JSON.parseObject(result, NewDailyPowerAndIncomeBean.class);
                    if (dailyPowerAndIncomeBean.getData() == null) {
                        noDataXml();
                    } else {
                        haveDataXml();
                    }

                    setDataByDay();

                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(InverterPowerIncomeHightChartActivity.this, error, Toast.LENGTH_SHORT).show();
                noDataXml();
            }
        });

    }

    /**
     * 根据时间查询一月的数据
     */
    private void getDataByMonth() {
        String dateStr = tvChooseDate.getText().toString().trim();
        // dateMonth keeps the month as yyyy-MM. The request date is the same label converted to
        // yyyy-MM-dd.
        dateMonth = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormatYm, "yyyy-MM");
        dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormatYm, "yyyy-MM-dd");

        progressDialog1 = UiUtils.progressDialogManger(this, "loading...");

        SelsalioAPIs.getInverterPowerAndIncomeByMonthNew(progressDialog1, inverterSN, count + "", dateStr, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws if code or data is missing, and the catch turns that into
                    // the empty state. An empty or "[]" data value shows the empty state. Only
                    // code "0" renders; any other code leaves the screen as it was.
                    String code = jsonObject.getString("code");
                    String powerJson = jsonObject.getString("data");
                    if (TextUtils.isEmpty(powerJson) || powerJson.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    switch (code) {
                        case "0":
                            haveDataXml();
                            monthPowerAndIncomeBean = JSON.parseObject(result, NewMonthPowerAndIncomeBean.class);

                            setDataByMonth();
                            break;
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(InverterPowerIncomeHightChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 根据时间查询一年的数据
     */
    private void getDataByYear() {
        String dateStr = tvChooseDate.getText().toString().trim();
        // Recording dateYear here makes the year tab reopen on the last loaded year. The request
        // takes the year in yyyy-MM form.
        dateYear = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormatYYYY, "yyyy");

        String monthYMDFormat = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormatYYYY, "yyyy-MM");
        progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));

        SelsalioAPIs.getInverterPowerAndIncomeByYearNew(progressDialog2, inverterSN, monthYMDFormat, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String powerJson = jsonObject.getString("data");
                    if (TextUtils.isEmpty(powerJson) || powerJson.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    switch (code) {
                        case "0":
                            haveDataXml();
                            yearPowerAndIncomeBean = JSON.parseObject(result, NewYearPowerAndIncomeBean.class);

                            setDataByYear();
                            break;
                    }

                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(InverterPowerIncomeHightChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Totals are written before the chart. Both steps read yearPowerAndIncomeBean, so it must be
     * parsed first. The padding entries the chart step adds are zero, so they would not change the
     * totals either way.
     */
    private void setDataByYear() {
        setIncomeAndPowerByYear();
        initHightChartsByYear();
    }

    private void setDataByMonth() {
        setIncomeAndPowerByMonth();
        initHightChartsByMonth();
    }

    /**
     * 重新查询数据
     */
    private void showDate(String currentTime, int day) throws Exception {
        // Shifts the date by whole calendar days, so a daylight-saving change cannot skip or repeat
        // a day. It returns without change if the result is later than now.
        long dataNowTime;// 当前设置时间的毫秒数
        {
            Calendar shifted = Calendar.getInstance();
            shifted.setTime(fmtDateDay.parse(currentTime));
            shifted.add(Calendar.DAY_OF_MONTH, day);
            dataNowTime = shifted.getTimeInMillis();

            if (dataNowTime > System.currentTimeMillis()) {
                return;// 跳过设置
            }
        }

        currentTime = fmtDateDay.format(dataNowTime);
        String dateStr = DateConversionUtils.dateSpecifiedFormat(currentTime, "yyyy-MM-dd", dateFormat);
        tvChooseDate.setText(dateStr);
        // Reads year, month and day back out of yyyy-MM-dd by position, using characters 0 to 4, 5
        // to 7 and 8 to 10. The month is made zero-based for Calendar before dateAndTime is
        // updated.
        int year = Integer.valueOf(currentTime.substring(0, 4));
        int month = Integer.valueOf(currentTime.substring(4 + 1, 4 + 3)) - 1;
        int date = Integer.valueOf(currentTime.substring(4 + 3 + 1, 4 + 3 + 3));

        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DATE, date);

        getDataByDay();
    }


    /**
     * Greys out all three tab buttons. Callers then highlight the chosen one, so exactly one tab
     * looks active.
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
     * 无数据xml
     */
    private void noDataXml() {
        // The chart is made INVISIBLE, so it keeps its layout space. The totals reset to 0.00 with
        // the currency from the intent and the localized kWh label.
        if (chartView != null) {
            chartView.setVisibility(View.INVISIBLE);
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

    /**
     * 有数据xml
     */
    private void haveDataXml() {
        // Shows the chart and hint texts but leaves the totals alone; formartIncomeAndPower writes
        // them afterwards. The chart builders may hide tvProfit again when there is no revenue.
        if (chartView != null) {
            chartView.setVisibility(View.VISIBLE);
        }
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPowerHint.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    /**
     * Initial value 31 matches the starting day tab. Each tab press overwrites it before its
     * request.
     */
    private int count = 31;

    private void setDataByDay() {
        setIncomeAndPowerByDay();
        initHightChartsByDay();
    }

    /**
     * The last parsed response for each mode. The totals and chart methods read these fields
     * rather than taking parameters.
     */
    private NewDailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private NewMonthPowerAndIncomeBean monthPowerAndIncomeBean;
    private NewYearPowerAndIncomeBean yearPowerAndIncomeBean;


    /**
     * Running extremes of the current load. Each chart builder resets them from its first list
     * entry.
     */
    double minPower = 0;
    double maxPower = 0d;
    double maxIncome = 0;
    double minIncome = 0;
    /**
     * Rebuilt on each load and set into options as the only x axis.
     */
    HIXAxis xaxis;

    /**
     * Builds one category per entry from its d field. The p values are drawn as columns on the
     * left axis, and the i values as a revenue spline on the right axis when hasInCome is set.
     */
    private void initHightChartsByDay() {
        List<NewDailyPowerAndIncomeBean.DataBean.ListBean> jsonList = dailyPowerAndIncomeBean.getData().getList();

        maxPower = jsonList.get(0).getP();
        minPower = dailyPowerAndIncomeBean.getData().getList().get(0).getP();
        maxIncome = dailyPowerAndIncomeBean.getData().getList().get(0).getI();
        minIncome = dailyPowerAndIncomeBean.getData().getList().get(0).getI();

        String[] timeString = new String[dailyPowerAndIncomeBean.getData().getList().size()];

        xaxis = new HIXAxis();
        xaxis.setTickLength(0);

        Number[] incomeArr = new Number[dailyPowerAndIncomeBean.getData().getList().size()];
        Number[] powerArr = new Number[dailyPowerAndIncomeBean.getData().getList().size()];
        for (int i = 0; i < dailyPowerAndIncomeBean.getData().getList().size(); i++) {
            // Entry dates are read as MM/dd/yyyy and shown in dateFormatDD.
            timeString[i] = DateConversionUtils.dateSpecifiedFormat(dailyPowerAndIncomeBean.getData().getList().get(i).getD(), "MM/dd/yyyy", dateFormatDD);

            double p = dailyPowerAndIncomeBean.getData().getList().get(i).getP();
            double income = dailyPowerAndIncomeBean.getData().getList().get(i).getI();
            incomeArr[i] = income;
            powerArr[i] = p;
            // Extremes start at the first entry, and a value above the maximum is not also
            // compared with the minimum. For example, p values 4, 9, 2 give max 9 and min 2, so
            // the left axis runs exactly from 2 to 9.
            if (p > maxPower) {
                maxPower = p;
            } else if (p < minPower) {
                minPower = p;
            }
            if (income > maxIncome) {
                maxIncome = income;
            } else if (income < minIncome) {
                minIncome = income;
            }
        }

        xaxis.setCategories(new ArrayList<String>(Arrays.asList(timeString)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        HIYAxis leftAxis = new HIYAxis();
        leftAxis.setTitle(new HITitle());
        leftAxis.getTitle().setText("");

        HIYAxis rightAxis = new HIYAxis();
        rightAxis.setTitle(new HITitle());
        rightAxis.getTitle().setText("");
        leftAxis.setOpposite(false);
        rightAxis.setOpposite(true);
        // The axis bounds are exactly the data extremes, so the smallest bar sits on the axis
        // floor. Without revenue, the right axis copies the power range so both sides line up.
        leftAxis.setMax(maxPower);
        leftAxis.setMin(minPower);
        if (dailyPowerAndIncomeBean.getData().isHasInCome()) {
            rightAxis.setMax(maxIncome);
            rightAxis.setMin(minIncome);
        } else {
            rightAxis.setMax(maxPower);
            rightAxis.setMin(minPower);
        }

        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(leftAxis, rightAxis)));

        ArrayList<HISeries> list = new ArrayList<>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1d));
        column.setData(new ArrayList<Number>(Arrays.asList(powerArr)));

        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);
        // y-axis index 0 is the left yield axis and index 1 the right revenue axis, matching the
        // two axes set just above.
        column.setYAxis(0);
        list.add(column);
        if (dailyPowerAndIncomeBean.getData().isHasInCome()) {
            HIArea area = new HIArea();
            // The type override makes this series draw as a spline curve, with markers turned off.
            area.setType("spline");
            area.setName(LanguageUtils.loadLanguageKey("revenue"));
            area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1d));
            area.setColor(HIColor.initWithRGBA(0, 204, 0, 1d));

            area.setTooltip(new HITooltip());
            area.getTooltip().setValueSuffix(unitmoney);
            area.getTooltip().setValueDecimals(2);

            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            area.setMarker(marker);
            area.setYAxis(1);
            area.setData(new ArrayList<Number>(Arrays.asList(incomeArr)));
            list.add(area);
            // The revenue total row and its label show only when the response reports revenue.
            llIncome.setVisibility(View.VISIBLE);
            tvProfit.setVisibility(View.VISIBLE);
        } else {
            llIncome.setVisibility(View.INVISIBLE);
            tvProfit.setVisibility(View.INVISIBLE);
        }

        options.setSeries(list);

        // The same options object is set again, and reload re-renders the chart with the new axes
        // and series.
        chartView.setOptions(options);
        chartView.reload();
    }

    private void initHightChartsByMonth() {
        // A single entry is padded with an empty zero entry on each side, so its bar is drawn in
        // the middle of three categories; the same object is inserted twice. Because the padding
        // is zero, one month of 12.5 gives a list of 0, 12.5, 0 and a left axis from 0 to 12.5.
        if (monthPowerAndIncomeBean.getData().getList().size() == 1) {
            NewMonthPowerAndIncomeBean.DataBean.ListBean list = new NewMonthPowerAndIncomeBean.DataBean.ListBean();
            list.setPower(0.0);
            list.setIncome(0.0);
            list.setDate("");
            monthPowerAndIncomeBean.getData().getList().add(0, list);
            monthPowerAndIncomeBean.getData().getList().add(list);
        }
        maxPower = monthPowerAndIncomeBean.getData().getList().get(0).getPower();
        minPower = monthPowerAndIncomeBean.getData().getList().get(0).getPower();
        maxIncome = monthPowerAndIncomeBean.getData().getList().get(0).getIncome();
        minIncome = monthPowerAndIncomeBean.getData().getList().get(0).getIncome();

        String[] timeString = new String[monthPowerAndIncomeBean.getData().getList().size()];

        xaxis = new HIXAxis();
        xaxis.setTickLength(0);

        Number[] incomeArr = new Number[monthPowerAndIncomeBean.getData().getList().size()];
        Number[] powerArr = new Number[monthPowerAndIncomeBean.getData().getList().size()];
        for (int i = 0; i < monthPowerAndIncomeBean.getData().getList().size(); i++) {
            // Entry dates are read with the pattern yyyyMM and shown in dateFormatMM. The padding
            // entries have empty dates.
            timeString[i] = DateConversionUtils.dateSpecifiedFormat(monthPowerAndIncomeBean.getData().getList().get(i).getDate() + "", "yyyyMM", dateFormatMM);

            double p = monthPowerAndIncomeBean.getData().getList().get(i).getPower();
            double income = monthPowerAndIncomeBean.getData().getList().get(i).getIncome();
            incomeArr[i] = income;
            powerArr[i] = p;
            if (p > maxPower) {
                maxPower = p;
            } else if (p < minPower) {
                minPower = p;
            }
            if (income > maxIncome) {
                maxIncome = income;
            } else if (income < minIncome) {
                minIncome = income;
            }
        }

        xaxis.setCategories(new ArrayList<String>(Arrays.asList(timeString)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        HIYAxis leftAxis = new HIYAxis();
        leftAxis.setTitle(new HITitle());
        leftAxis.getTitle().setText("");

        HIYAxis rightAxis = new HIYAxis();
        rightAxis.setTitle(new HITitle());
        rightAxis.getTitle().setText("");
        leftAxis.setOpposite(false);
        rightAxis.setOpposite(true);

        leftAxis.setMax(maxPower);
        leftAxis.setMin(minPower);
        if (monthPowerAndIncomeBean.getData().isHasInCome()) {
            rightAxis.setMax(maxIncome);
            rightAxis.setMin(minIncome);
        } else {
            rightAxis.setMax(maxPower);
            rightAxis.setMin(minPower);
        }
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(leftAxis, rightAxis)));

        ArrayList<HISeries> list = new ArrayList<>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1d));
        column.setData(new ArrayList<Number>(Arrays.asList(powerArr)));
        column.setYAxis(0);

        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);

        list.add(column);

        if (monthPowerAndIncomeBean.getData().isHasInCome()) {
            HIArea area = new HIArea();
            area.setType("spline");
            area.setName(LanguageUtils.loadLanguageKey("revenue"));
            area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1d));
            area.setColor(HIColor.initWithRGBA(0, 204, 0, 1d));

            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            area.setMarker(marker);

            area.setYAxis(1);
            area.setData(new ArrayList<Number>(Arrays.asList(incomeArr)));

            area.setTooltip(new HITooltip());
            area.getTooltip().setValueSuffix(unitmoney);
            area.getTooltip().setValueDecimals(2);

            list.add(area);

            llIncome.setVisibility(View.VISIBLE);
            tvProfit.setVisibility(View.VISIBLE);
        } else {
            llIncome.setVisibility(View.INVISIBLE);
            tvProfit.setVisibility(View.INVISIBLE);
        }

        options.setSeries(list);

        chartView.setOptions(options);
        chartView.reload();
    }

    /**
     * Follows the month builder step for step, including the padding of a single entry. Dates are
     * read as yyyy and shown in dateFormatYYYY.
     */
    private void initHightChartsByYear() {
        if (yearPowerAndIncomeBean.getData().getList().size() == 1) {
            NewYearPowerAndIncomeBean.DataBean.ListBean list = new NewYearPowerAndIncomeBean.DataBean.ListBean();
            list.setPower(0.0);
            list.setIncome(0.0);
            list.setDate("");
            yearPowerAndIncomeBean.getData().getList().add(0, list);
            yearPowerAndIncomeBean.getData().getList().add(list);
        }
        maxPower = yearPowerAndIncomeBean.getData().getList().get(0).getPower();
        minPower = yearPowerAndIncomeBean.getData().getList().get(0).getPower();
        maxIncome = yearPowerAndIncomeBean.getData().getList().get(0).getIncome();
        minIncome = yearPowerAndIncomeBean.getData().getList().get(0).getIncome();

        String[] timeString = new String[yearPowerAndIncomeBean.getData().getList().size()];

        xaxis = new HIXAxis();
        xaxis.setTickLength(0);

        Number[] incomeArr = new Number[yearPowerAndIncomeBean.getData().getList().size()];
        Number[] powerArr = new Number[yearPowerAndIncomeBean.getData().getList().size()];
        for (int i = 0; i < yearPowerAndIncomeBean.getData().getList().size(); i++) {
            timeString[i] = DateConversionUtils.dateSpecifiedFormat(yearPowerAndIncomeBean.getData().getList().get(i).getDate(), "yyyy", dateFormatYYYY);

            double p = yearPowerAndIncomeBean.getData().getList().get(i).getPower();
            double income = yearPowerAndIncomeBean.getData().getList().get(i).getIncome();
            incomeArr[i] = income;
            powerArr[i] = p;
            if (p > maxPower) {
                maxPower = p;
            } else if (p < minPower) {
                minPower = p;
            }
            if (income > maxIncome) {
                maxIncome = income;
            } else if (income < minIncome) {
                minIncome = income;
            }
        }

        xaxis.setCategories(new ArrayList<String>(Arrays.asList(timeString)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        HIYAxis leftAxis = new HIYAxis();
        leftAxis.setTitle(new HITitle());
        leftAxis.getTitle().setText("");

        HIYAxis rightAxis = new HIYAxis();
        rightAxis.setTitle(new HITitle());
        rightAxis.getTitle().setText("");
        leftAxis.setOpposite(false);
        rightAxis.setOpposite(true);

        leftAxis.setMax(maxPower);
        leftAxis.setMin(minPower);
        if (yearPowerAndIncomeBean.getData().isHasInCome()) {
            rightAxis.setMax(maxIncome);
            rightAxis.setMin(minIncome);
        } else {
            rightAxis.setMax(maxPower);
            rightAxis.setMin(minPower);
        }
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(leftAxis, rightAxis)));

        ArrayList<HISeries> list = new ArrayList<>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1d));
        column.setData(new ArrayList<Number>(Arrays.asList(powerArr)));
        column.setYAxis(0);

        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);

        list.add(column);

        if (yearPowerAndIncomeBean.getData().isHasInCome()) {
            HIArea area = new HIArea();
            area.setType("spline");
            area.setName(LanguageUtils.loadLanguageKey("revenue"));

            area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1d));
            area.setColor(HIColor.initWithRGBA(0, 204, 0, 1d));

            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            area.setMarker(marker);

            area.setYAxis(1);
            area.setData(new ArrayList<Number>(Arrays.asList(incomeArr)));

            area.setTooltip(new HITooltip());
            area.getTooltip().setValueSuffix(unitmoney);
            area.getTooltip().setValueDecimals(2);

            list.add(area);

            llIncome.setVisibility(View.VISIBLE);
            tvProfit.setVisibility(View.VISIBLE);
        } else {
            llIncome.setVisibility(View.INVISIBLE);
            tvProfit.setVisibility(View.INVISIBLE);
        }

        options.setSeries(list);

        chartView.setOptions(options);
        chartView.reload();
    }


    /**
     * Sums every entry into power and income totals and hands them to formartIncomeAndPower. With
     * null data nothing is written, so the zeros from noDataXml stay.
     */
    private void setIncomeAndPowerByDay() {
        if (dailyPowerAndIncomeBean.getData() != null) {
            double countPower = 0;
            double countIncome = 0;
            for (int i = 0; i < dailyPowerAndIncomeBean.getData().getList().size(); i++) {
                countPower = countPower + dailyPowerAndIncomeBean.getData().getList().get(i).getP();
                countIncome = countIncome + dailyPowerAndIncomeBean.getData().getList().get(i).getI();
            }

            formartIncomeAndPower(countPower, countIncome);
        }
    }

    /**
     * Sums power and income over the month entries. It runs before initHightChartsByMonth pads a
     * single entry, so only the response's own entries are counted.
     */
    private void setIncomeAndPowerByMonth() {
        if (monthPowerAndIncomeBean.getData() != null) {
            double countPower = 0;
            double countIncome = 0;
            for (int i = 0; i < monthPowerAndIncomeBean.getData().getList().size(); i++) {
                countPower = countPower + monthPowerAndIncomeBean.getData().getList().get(i).getPower();
                countIncome = countIncome + monthPowerAndIncomeBean.getData().getList().get(i).getIncome();
            }

            formartIncomeAndPower(countPower, countIncome);
        }
    }

    /**
     * Sums power and income over the year entries in the same way as the month totals.
     */
    private void setIncomeAndPowerByYear() {
        if (yearPowerAndIncomeBean.getData() != null) {
            double countPower = 0;
            double countIncome = 0;
            for (int i = 0; i < yearPowerAndIncomeBean.getData().getList().size(); i++) {
                countPower = countPower + yearPowerAndIncomeBean.getData().getList().get(i).getPower();
                countIncome = countIncome + yearPowerAndIncomeBean.getData().getList().get(i).getIncome();
            }

            formartIncomeAndPower(countPower, countIncome);
        }
    }

    /**
     * UnitUtils returns each total's display text under "price" and a unit under "unit". The money
     * unit is joined in front of the currency from the intent, and the power unit replaces the kWh
     * label.
     */
    private void formartIncomeAndPower(double countPower, double countIncome) {
        Map moneyMap1 = UnitUtils.unitFormatMoney(countIncome);
        tvMoney.setText((CharSequence) moneyMap1.get("price"));
        tvYuan.setText((String) moneyMap1.get("unit") + unitmoney);

        Map<String, String> powerMap1 = UnitUtils.unitFormatEn(countPower);
        tvPower.setText(powerMap1.get("price"));
        tvDu.setText(powerMap1.get("unit"));
    }

    /**
     * Set only by the month picker. When it is non-empty, the month tab starts from it instead of
     * from the station time.
     */
    private String dateMonthFormat;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields first, then dismisses any progress dialog that is still open
        // so none stays attached to the closing activity's window.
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
}
