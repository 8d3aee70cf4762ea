/*
 * Shows one station's energy chart for a chosen day, month or year: columns for PV, self-use, buy,
 * sell and output, plus one area curve that shows either the self-use ratio or income. Every
 * period change writes the new date into tvChooseDate and then calls getDataFromServer. That
 * method reads the date back from the text, requests the chart data and hands the lists to
 * setStationData, which refills the shared Highcharts options and reloads the chart. position (0
 * day, 1 month, 2 year) selects the date format and the stepping rules, and curveType selects the
 * area curve; showOrHideTop may change curveType from the field list the server returns. Failed or
 * empty responses switch the screen to its no-data state.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.selsalio.semsportal.singlestationmonitor.bean.LightStorageStationChartsBean;
import com.selsalio.semsportal.singlestationmonitor.bean.MonthPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.YearPowerAndIncomeBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.LogUitls;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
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

import org.json.JSONObject;

public class StationPowerIncomeLightStorageActivity extends BaseCompatActivity {

    @InjectView(R.id.btn_day)
    Button btnDay;
    @InjectView(R.id.btn_month)
    Button btnMonth;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_year)
    Button btnYear;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.tv_generation_hint)
    TextView tvGenerationHint;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_power_hint)
    TextView tvPowerHint;
    /**
     * Found with findViewById in initHightCharts instead of being injected, so reset leaves it
     * set. The null checks in noDataXml and haveDataXml therefore test the injected views as well.
     */
    private HIChartView chartView;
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
    TextView tvMoney;
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.tv_station_name)
    TextView tvStationName;
    /**
     * Filled from the intent in initData, shown in tvStationName and passed on when switching to
     * the power chart screen.
     */
    private String stationName = "";
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.rl_self_use_ratio)
    RelativeLayout rl_self_use_ratio;
    @InjectView(R.id.view_self_use_ratio)
    View view_self_use_ratio;
    @InjectView(R.id.view_yield_revenue)
    View view_yield_revenue;
    @InjectView(R.id.tv_yield_revenue)
    TextView tvYieldRevenue;
    @InjectView(R.id.tv_self_use_ratio)
    TextView tvSelfUseRatio;
    @InjectView(R.id.rl_yield_revenue)
    RelativeLayout rl_yield_revenue;
    /**
     * Current period mode: 0 is day, 1 is month, 2 is year. The swipe, arrow and picker handlers
     * read it, and so does the x-axis label trimming in setStationData.
     */
    private int position = 0;
    /**
     * The canonical date patterns. tvChooseDate holds display text, which DateConversionUtils
     * turns into and back from these forms.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * dateAndTime tracks the selected day for the day picker and for day stepping. dateAndTimeNow
     * is only ever read, never changed, and serves as the upper limit for month and year
     * navigation.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    /**
     * Station id from the intent; it is sent with every request and passed on to the power chart
     * screen.
     */
    private String stationIdChart;
    /**
     * Holds the mode from before the latest tab tap, so a tap on the tab that is already active
     * returns without reloading or restyling.
     */
    private int positionPre = 0;
    /**
     * Unit text from the intent. It is the tooltip suffix for the income curve, the label in
     * tvProfit and the suffix for the zeroed money total.
     */
    private String unit;
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    /**
     * The last month and year the user picked. The month and year tabs put these back into
     * tvChooseDate when the user returns to that mode, instead of deriving a fresh date.
     */
    private String dateMonth;
    private String dateMonthFormat;
    private String dateYear;
    private String nowTimeDay;
    private String nowTimeMonth;
    private String nowTimeYear;
    @InjectView(R.id.btn_power_income_chart)
    Button btn_power_income_chart;
    @InjectView(R.id.ll_income)
    LinearLayout ll_income;
    @InjectView(R.id.view)
    View view;
    /**
     * Flags from the intent. only_bps relabels the yield button and hint as output and hides the
     * income row, and both flags are passed on to the power chart screen.
     */
    private boolean only_bpu;
    private boolean only_bps;
    /**
     * Optional station date from the intent. When it has at least ten characters, its leading part
     * seeds the initial day and the month and year defaults.
     */
    private String stationTime;

    /**
     * Stores the picked day in dateAndTime. monthOfYear is already 0-based, which is what
     * Calendar.MONTH expects, so it is stored without adjustment before the day data is reloaded.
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

    private void upDateDate() {
        // The display text is built from dateAndTime, not from the picker arguments, so the
        // calendar and the text stay in step. getDataFromServer then parses this text back into
        // the request date.
        String nowTime = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        tvChooseDate.setText(nowTime);
        getDataFromServer("2");
    }

    /**
     * Sets every label from the language key store. initData overrides btn_power_income_chart and
     * tvGenerationHint afterwards when only_bps is set, so this must run first.
     */
    private void setLocalLanguage() {
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvYieldRevenue.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvSelfUseRatio.setText(LanguageUtils.loadLanguageKey("self_use_Ratio"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature has to run before setContentView; the platform rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_power_income_light_storage);
        // Injection has to follow setContentView so the ids resolve, and it has to come before
        // initData, which uses the bound views at once.
        ButterKnife.inject(this);
        initData();
    }

    /**
     * The chart template and its six series are built once in initHightCharts. setStationData
     * refills their data and selects which of them to show on every response.
     */
    private HIOptions options;
    private HIColumn series1;
    private HIColumn series2;
    private HIArea series5;
    private HIColumn series3;
    private HIColumn series4;
    private HIColumn series6;

    private String token = "";
    private ProgressDialog progressDialog;
    /**
     * Point count that getDataByMonth sends: 31 after the Day tab, 12 after the Month tab and -1
     * after the Year tab. It starts at 31, and getDataFromServer does not use it.
     */
    private int count = 31;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;
    private LightStorageStationChartsBean lightStorageStationChartsBean;

    private void initData() {
        setLocalLanguage();
        // Falls back to an empty token when none is stored, and requests are still sent with it.
        token = (String) SPUtils.get(this, "token", "");
        stationIdChart = getIntent().getStringExtra("stationIdChart");
        stationName = getIntent().getStringExtra("stationName");
        unit = getIntent().getStringExtra("unit");
        stationTime = getIntent().getStringExtra("stationTime");
        tvStationName.setText(stationName);
        only_bps = getIntent().getBooleanExtra("only_bps", false);
        only_bpu = getIntent().getBooleanExtra("only_bpu", false);
        // For output-only stations the yield button and hint read as output and the income row
        // becomes invisible, but it still takes up its space; otherwise the defaults are restored.
        if (only_bps) {
            btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("OutPut"));
            ll_income.setVisibility(View.INVISIBLE);
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("OutPut_point"));
        } else {
            btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
            ll_income.setVisibility(View.VISIBLE);
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        }
        String nowTime;
        // Uses the first ten characters of stationTime as the starting day when it is long enough.
        // Shorter or empty values fall back to dateAndTime, which is the current day at this
        // point.
        if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
            nowTime = stationTime.substring(0, 10);
        } else {
            nowTime = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
        }
        tvChooseDate.setText(nowTime);

        // The chart template must exist before the first request, because setStationData changes
        // options and the series fields instead of creating new ones.
        initHightCharts();

        getDataFromServer("2");

        initListner();
    }

    /**
     * Builds the chart template once. It has two y-axes: index 0 is on the opposite side and holds
     * the area curve, and index 1 holds all column series. The tooltip is shared, credits and
     * exporting are off, and the legend sits at the top right.
     */
    private void initHightCharts() {
        chartView = (HIChartView) findViewById(R.id.hc);

        options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIYAxis primaryYaxis = new HIYAxis();
        primaryYaxis.setTitle(new HITitle());
        primaryYaxis.setOpposite(true);
        primaryYaxis.getTitle().setText("");

        HIYAxis secondaryYaxis = new HIYAxis();
        secondaryYaxis.setTitle(new HITitle());
        secondaryYaxis.getTitle().setText("");

        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(primaryYaxis, secondaryYaxis)));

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
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);
        plotOptions.setColumn(new HIColumn());
        // With grouping off, all columns would sit at the same category position. The
        // pointPlacement values between -0.34 and 0.3 and each series' pointPadding shift and
        // narrow them so they appear side by side.
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);

        series1 = new HIColumn();
        series1.setName(LanguageUtils.loadLanguageKey("PV"));
        series1.setColor(HIColor.initWithRGBA(144, 198, 83, 1.00));
        series1.setPointPadding(0.37);
        series1.setPointPlacement(-0.3);
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("kWh");
        series1.getTooltip().setValueDecimals(2);
        series1.setYAxis(1);

        series2 = new HIColumn();
        series2.setName(LanguageUtils.loadLanguageKey("Self_use_of_PV1"));
        series2.setColor(HIColor.initWithRGBA(15, 184, 249, 1.00));
        // The self-use column uses larger padding (0.435 against 0.37) and a placement of -0.34,
        // next to PV's -0.3, so it overlaps the PV column as a thinner bar.
        series2.setPointPadding(0.435);
        series2.setPointPlacement(-0.34);
        series2.setTooltip(new HITooltip());
        series2.getTooltip().setValueSuffix("kWh");
        series2.getTooltip().setValueDecimals(2);
        series2.setYAxis(1);

        series3 = new HIColumn();
        series3.setName(LanguageUtils.loadLanguageKey("Buy"));
        series3.setColor(HIColor.initWithRGBA(254, 167, 31, 1.00));
        series3.setTooltip(new HITooltip());
        series3.getTooltip().setValueSuffix("kWh");
        series3.getTooltip().setValueDecimals(2);
        series3.setPointPadding(0.37);
        series3.setPointPlacement(0.1);
        series3.setYAxis(1);

        series4 = new HIColumn();
        series4.setName(LanguageUtils.loadLanguageKey("Sell"));
        series4.setColor(HIColor.initWithRGBA(146, 7, 131, 1.00));
        series4.setTooltip(new HITooltip());
        series4.getTooltip().setValueSuffix("kWh");
        series4.getTooltip().setValueDecimals(2);
        series4.setPointPadding(0.37);
        series4.setPointPlacement(-0.1);
        series4.setYAxis(1);

        series6 = new HIColumn();
        series6.setName(LanguageUtils.loadLanguageKey("OutPut"));
        series6.setColor(HIColor.initWithRGBA(32, 178, 170, 1.00));
        series6.setTooltip(new HITooltip());
        series6.getTooltip().setValueSuffix("kWh");
        series6.getTooltip().setValueDecimals(2);
        series6.setPointPadding(0.37);
        series6.setPointPlacement(0.3);
        series6.setYAxis(1);

        // A single area series carries either the self-use ratio or income; setStationData
        // rewrites its name, suffix and data to match curveType each time.
        series5 = new HIArea();
        series5.setType("areaspline");
        series5.setName(LanguageUtils.loadLanguageKey("self_use_Ratio"));
        HIMarker hiMarker = new HIMarker();
        hiMarker.setEnabled(false);
        hiMarker.setFillColor(HIColor.initWithRGBA(204, 236, 251, 1.00));
        hiMarker.setLineColor(HIColor.initWithRGBA(0, 160, 233, 1.00));
        series5.setMarker(hiMarker);
        series5.setTooltip(new HITooltip());
        series5.getTooltip().setValueSuffix("%");
        series5.getTooltip().setValueDecimals(2);
        series5.setYAxis(0);


        // The order is area, PV, self-use, sell, buy, output. setStationData rebuilds the same
        // order, and index i must match the name at index i of viewFsSelfUse and viewFsIncome.
        options.setSeries(new ArrayList<HISeries>(Arrays.asList(series5, series1, series2, series4, series3, series6)));


        // Sets the template once with no data, so the view has a valid configuration before the
        // first response.
        chartView.setOptions(options);
    }

    private void initListner() {
        // A left swipe steps forward and a right swipe steps back in the current mode, the same as
        // the arrow buttons. The forward steps refuse to go past the present.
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
            public void onDown() {
            }

            @Override
            public void onUp() {
            }
        });

        // Sends raw touches to the GestureLayout's own onTouchEvent so it can detect swipes; its
        // return value decides whether the touch is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_day, R.id.btn_month, R.id.btn_year, R.id.iv_before, R.id.iv_after, R.id.ll_choose_date, R.id.btn_power_chart, R.id.ll_back, R.id.rl_self_use_ratio, R.id.rl_yield_revenue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_day:
                String nowTime;
                // The date text is reset to stationTime's day or dateAndTime's day before the
                // early return below, so tapping the active Day tab still rewrites the text, just
                // without a reload.
                if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
                    nowTime = stationTime.substring(0, 10);
                } else {
                    nowTime = DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime()));
                }
                tvChooseDate.setText(nowTime);
                // The old mode is saved and the new one set first; when they are equal, the method
                // returns before any restyling or reload.
                positionPre = position;
                position = 0;
                count = 31;
                if (positionPre == position) {
                    return;
                }
                // Clears the look of all three tabs, then highlights only the new one.
                initOthers();
                btnDay.setBackgroundResource(R.drawable.btn_blue);
                btnDay.setTextColor(Color.rgb(255, 255, 255));

                getDataFromServer("2");
                break;
            case R.id.btn_month:
                // Shows the last month picked if there is one; otherwise it builds a month from
                // stationTime or from dateAndTime.
                if (TextUtils.isEmpty(dateMonthFormat)) {
                    if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
                        nowTime = stationTime.substring(0, 3) + stationTime.substring(6, 10);
                    } else {
                        nowTime = DateConversionUtils.yM(fmtDateMonth.format(dateAndTime.getTime()));
                    }
                    tvChooseDate.setText(nowTime);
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

                getDataFromServer("3");
                break;
            case R.id.btn_year:
                // Shows the last year picked if there is one; otherwise it takes a year from
                // stationTime or from dateAndTime.
                if (TextUtils.isEmpty(dateYear)) {
                    if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
                        nowTime = stationTime.substring(6, 10);
                    } else {
                        nowTime = DateConversionUtils.yMDConversion(fmtDateYear.format(dateAndTime.getTime()));
                    }
                    tvChooseDate.setText(nowTime);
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

                getDataFromServer("4");
                break;
            // The arrows share the same step methods as the swipes, chosen by position.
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
                        // The day picker opens on dateAndTime's day, and its maximum is the
                        // current moment, so future days cannot be chosen.
                        DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener,
                                dateAndTime.get(Calendar.YEAR),
                                dateAndTime.get(Calendar.MONTH),
                                dateAndTime.get(Calendar.DAY_OF_MONTH));
                        dialog.getDatePicker().setMaxDate(new Date().getTime());
                        dialog.show();
                        break;
                    case 1:

                        // Reads the displayed month back to preselect the picker. The year comes
                        // from the first four characters and the month from the last two, so a
                        // result of 2023-07 gives 2023 and 7.
                        String comTime2 = tvChooseDate.getText().toString();
                        String s2 = DateConversionUtils.yMReverse(comTime2);
                        int comStartYear2 = Integer.valueOf(s2.substring(0, 4));
                        int comStartMonth2 = Integer.valueOf(s2.substring(s2.length() - 2, s2.length()));

                        //年月模式
                        final cn.qqtheme.framework.picker.DatePicker picker2 = new cn.qqtheme.framework.picker.DatePicker(this, 1);
                        picker2.setCycleDisable(true);
                        picker2.setGravity(Gravity.CENTER);
                        picker2.setWidth((int) (picker2.getScreenWidthPixels() * 0.6));
                        // The months on offer run from January 1950 to the current month of
                        // dateAndTimeNow.
                        picker2.setRangeStart(1950, 1, 1);

                        picker2.setLabel("", "", "");

                        String nowTime2 = fmtDateMonth.format(dateAndTimeNow.getTime());


                        // nowTime2 has the form yyyy-MM, so characters 0 to 4 are the year and 5
                        // to 7 the month.
                        int year = Integer.valueOf(nowTime2.substring(0, 4));
                        int month = Integer.valueOf(nowTime2.substring(5, 7));

                        picker2.setRangeEnd(year, month, 1);
                        picker2.setSelectedItem(comStartYear2, comStartMonth2);
                        picker2.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
                            @Override
                            public void onDatePicked(String year, String month) {
                                // Keeps the picked month both as joined year-month text and in
                                // display form; the Month tab later restores dateMonthFormat.
                                dateMonth = year + "-" + month;
                                dateMonthFormat = DateConversionUtils.yM(dateMonth);
                                tvChooseDate.setText(dateMonthFormat);

                                getDataFromServer("3");
                            }
                        });
                        picker2.show();

                        break;
                    case 2:

                        // Year mode expects the text to be a bare number; any other text makes
                        // Integer.valueOf throw NumberFormatException.
                        String comTime = tvChooseDate.getText().toString();
                        int comStartYear = Integer.valueOf(comTime);

                        NumberPicker picker = new NumberPicker(this);
                        picker.setWidth(picker.getScreenWidthPixels() / 2);
                        picker.setCycleDisable(true);
                        picker.setDividerVisible(false);
                        picker.setGravity(Gravity.CENTER);
                        picker.setOffset(2);//偏移量
                        String nowTime1 = fmtDateYear.format(dateAndTimeNow.getTime());
                        int endYear = Integer.valueOf(nowTime1);
                        // Years from 1950 up to the current year of dateAndTimeNow, in steps of
                        // one.
                        picker.setRange(1950, endYear, 1);//数字范围
                        picker.setSelectedItem(comStartYear);
                        picker.setLabel("");
                        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                // Stores the picked year in dateYear so the Year tab can put it
                                // back later.
                                dateYear = item.intValue() + "";
                                tvChooseDate.setText(dateYear);

                                getDataFromServer("4");
                            }
                        });
                        picker.show();

                        break;
                }
                break;
            case R.id.btn_power_chart:
                // Opens the power curve screen with the same station extras and finishes this one.
                // The zero-length transition makes the swap appear instant.
                Intent intent = new Intent(this, StationPowerLightStorageActivity.class);
                intent.putExtra("stationName", stationName);
                intent.putExtra("stationIdChart", stationIdChart);
                intent.putExtra("unit", unit);
                intent.putExtra("stationTime", stationTime);
                intent.putExtra("only_bpu", only_bpu);
                intent.putExtra("only_bps", only_bps);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_self_use_ratio:
                // Chooses the ratio curve, moves the highlight and underline to the ratio toggle,
                // and reloads the current mode with its type string, so the new curveType applies
                // to the next response.
                curveType = SELFUSERATIO;
                tvProfit.setText(LanguageUtils.loadLanguageKey("self_use_Ratio1"));
                view_self_use_ratio.setVisibility(View.VISIBLE);
                tvSelfUseRatio.setTextColor(Color.rgb(29, 137, 228));
                view_self_use_ratio.setBackgroundColor(Color.rgb(29, 137, 228));
                tvYieldRevenue.setTextColor(Color.rgb(138, 138, 138));
                view_yield_revenue.setVisibility(View.INVISIBLE);
                switch (position) {
                    case 0:
                        getDataFromServer("2");
                        break;
                    case 1:
                        getDataFromServer("3");
                        break;
                    case 2:
                        getDataFromServer("4");
                        break;
                }


                break;
            case R.id.rl_yield_revenue:
                // For the income curve, tvProfit shows the unit instead of the ratio label; the
                // rest mirrors the ratio branch.
                tvProfit.setText(unit);
                curveType = YIELDREVENUE;
                view_yield_revenue.setVisibility(View.VISIBLE);
                tvYieldRevenue.setTextColor(Color.rgb(29, 137, 228));
                view_yield_revenue.setBackgroundColor(Color.rgb(29, 137, 228));
                tvSelfUseRatio.setTextColor(Color.rgb(138, 138, 138));
                view_self_use_ratio.setVisibility(View.INVISIBLE);
                switch (position) {
                    case 0:
                        getDataFromServer("2");
                        break;
                    case 1:
                        getDataFromServer("3");
                        break;
                    case 2:
                        getDataFromServer("4");
                        break;
                }
                break;
        }
    }

    /**
     * 点击前一天
     */
    private void dayBefore() {
        // Converts the displayed day back to yyyy-MM-dd. Any exception from showDate is only
        // printed, and because it happens before setText, the date stays as it was.
        String comTime = tvChooseDate.getText().toString();
        String s = DateConversionUtils.yMDConversionReverse(comTime);

        try {
            showDate(s, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击下一天
     */
    private void dayAfter() {
        String comTime = tvChooseDate.getText().toString();
        String s = DateConversionUtils.yMDConversionReverse(comTime);

        try {
            showDate(s, +1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击上一月
     */
    private void monthBefore() {
        // Month mode has no past limit. January wraps to December of the year before, so 2024-01
        // becomes 2023-12, and months below 10 get a leading zero before conversion.
        String comTime = tvChooseDate.getText().toString();
        String s = DateConversionUtils.yMReverse(comTime);
        int year = Integer.valueOf(s.substring(0, 4));
        int month = Integer.valueOf(s.substring(s.length() - 2, s.length()));

        if (month == 1) {
            year = year - 1;
            month = 12;
        } else {
            month = month - 1;
        }

        if (month < 10) {
            String dateZero = DateConversionUtils.yM(year + "-0" + month);
            tvChooseDate.setText(dateZero);
        } else {
            String date = DateConversionUtils.yM(year + "-" + month);
            tvChooseDate.setText(date);
        }
        getDataFromServer("3");
    }

    /**
     * 点击下一月
     */
    private void monthAfter() {
        String comTime = tvChooseDate.getText().toString();
        String s = DateConversionUtils.yMReverse(comTime);
        int year = Integer.valueOf(s.substring(0, 4));
        int month = Integer.valueOf(s.substring(s.length() - 2, s.length()));

        // The next month is computed with December wrapping to January of the next year. If the
        // result is later than dateAndTimeNow's month, the method returns with no change; stepping
        // from May 2024 when it is May 2024 is refused.
        int resultMonth = month + 1;
        int resultYear = year;

        if (month == 12) {
            // 如果是12月份，下一月的话就是年加1，月份从一月开始
            resultYear += 1;
            resultMonth = 1;
        }

        String nowTime = fmtDateMonth.format(dateAndTimeNow.getTime());

        int nowTimeYear = Integer.valueOf(nowTime.substring(0, 4));
        int nowTimeMonth = Integer.valueOf(nowTime.substring(5, 7));

        // The two branches differ only in zero-padding. Both build yyyy-MM text, so the
        // substring(5, 7) reads always find the month.
        if (resultMonth < 10) {
            String result = resultYear + "-0" + resultMonth;
            int year1 = Integer.valueOf(result.substring(0, 4));
            int month1 = Integer.valueOf(result.substring(5, 7));

            if (year1 > nowTimeYear) {
                return;
            } else if (year1 == nowTimeYear) {
                if (month1 > nowTimeMonth) {
                    return;
                }
            }
            String resultDateZero = DateConversionUtils.yM(result);
            tvChooseDate.setText(resultDateZero);
        } else {
            String result = resultYear + "-" + resultMonth;
            int year1 = Integer.valueOf(result.substring(0, 4));
            int month1 = Integer.valueOf(result.substring(5, 7));

            if (year1 > nowTimeYear) {
                return;
            } else if (year1 == nowTimeYear) {
                if (month1 > nowTimeMonth) {
                    return;
                }
            }
            String resultDate = DateConversionUtils.yM(result);
            tvChooseDate.setText(resultDate);
        }
        getDataFromServer("3");
    }

    /**
     * 点击上一年
     */
    private void yearBefore() {
        // Expects a bare year in the text, lowers it by one and reloads year data.
        String comTime = tvChooseDate.getText().toString();
        int year = Integer.valueOf(comTime);
        int newYear = year - 1;
        tvChooseDate.setText(newYear + "");
        getDataFromServer("4");
    }

    /**
     * 点击下一年
     */
    private void yearAfter() {
        String comTime = tvChooseDate.getText().toString();
        int year = Integer.valueOf(comTime);
        int newYear = year + 1;

        // The year may not go past the current year of dateAndTimeNow.
        String nowTime = fmtDateYear.format(dateAndTimeNow.getTime());
        int nowTimeYear = Integer.valueOf(nowTime);
        if (newYear > nowTimeYear) {
            return;
        }
        tvChooseDate.setText(newYear + "");
        getDataFromServer("4");
    }

    /**
     * The one request method for every mode. Callers pass 2 for day, 3 for month and 4 for year,
     * and the date is always read back from tvChooseDate.
     */
    private void getDataFromServer(String csvTimeType) {

        String yieldDate = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString().trim());

        // A four-character result can only be a bare year in year mode, so it is padded to the
        // first day: 2023 becomes 2023-01-01.
        if (yieldDate.length() == 4) {
            yieldDate = yieldDate + "-01-01";
        }

        // Each call replaces this field with a new dialog, so onDestroy can dismiss only the
        // latest one.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getYieldRatioCharts(progressDialog, token, stationIdChart, yieldDate, csvTimeType, new DataReceiveListener() {
            @Override
            public void onSuccess(String jsonString) {

                LogUitls.e("111111", jsonString);
                progressDialog.dismiss();

                //数据解析
                try {

                    JSONObject object = new JSONObject(jsonString);
                    String code = object.getString("code");
                    String data = object.getString("data");

                    // Empty data or [] shows the no-data state even when code is 0.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }

                    // A non-zero code that comes with data leaves the screen as it was.
                    if ("0".equals(code)) {
                        haveDataXml();
                        // The whole response is parsed a second time into the bean. Any exception
                        // here or in setStationData, including a null yield or income string at
                        // trim, lands in the catch and shows no data.
                        lightStorageStationChartsBean = JSON.parseObject(jsonString, LightStorageStationChartsBean.class);
                        if (lightStorageStationChartsBean.getData() != null) {
                            List<LightStorageStationChartsBean.DataBean.PvBean> pv = lightStorageStationChartsBean.getData().getPv();
                            List<LightStorageStationChartsBean.DataBean.SelfUseOfPVBean> selfUseOfPV = lightStorageStationChartsBean.getData().getSelfUseOfPV();
                            List<LightStorageStationChartsBean.DataBean.BuyBean> buy = lightStorageStationChartsBean.getData().getBuy();
                            List<LightStorageStationChartsBean.DataBean.SellBean> sell = lightStorageStationChartsBean.getData().getSell();
                            List<LightStorageStationChartsBean.DataBean.GenerationSelfUseRatioBean> generationSelfUseRatio = lightStorageStationChartsBean.getData().getGenerationSelfUseRatio();
                            List<LightStorageStationChartsBean.DataBean.GenerationIncomeBean> generationIncome = lightStorageStationChartsBean.getData().getGenerationIncome();
                            List<LightStorageStationChartsBean.DataBean.OutputBean> output = lightStorageStationChartsBean.getData().getOutput();
                            List<String> viewFiled = lightStorageStationChartsBean.getData().getViewFiled();
                            List<String> xy = lightStorageStationChartsBean.getData().getXy();


                            tvPower.setText(lightStorageStationChartsBean.getData().getYield().trim());//发电量
                            tvMoney.setText(lightStorageStationChartsBean.getData().getIncome().trim());//收益

                            setStationData(xy, pv, selfUseOfPV, buy, sell, generationSelfUseRatio, generationIncome, output, viewFiled);
                        }
                    }
                } catch (Exception e) {
                    noDataXml();
                    return;
                }
            }

            @Override
            public void onFailed(String jsonString) {
                // The failure text is shown unchanged as a toast before switching to the no-data
                // state.
                Toast.makeText(StationPowerIncomeLightStorageActivity.this, jsonString, Toast.LENGTH_SHORT).show();
                noDataXml();
            }
        });
    }

    /**
     * The values curveType can take. The field starts at 0, so the ratio curve is the default
     * until a toggle or showOrHideTop changes it.
     */
    public static final int SELFUSERATIO = 0;//自用比例
    public static final int YIELDREVENUE = 1;//产量收益
    private int curveType;

    /**
     * 设置电站曲线
     */
    private void setStationData(List<String> xy,
                                List<LightStorageStationChartsBean.DataBean.PvBean> pv,
                                List<LightStorageStationChartsBean.DataBean.SelfUseOfPVBean> selfUseOfPV,
                                List<LightStorageStationChartsBean.DataBean.BuyBean> buy,
                                List<LightStorageStationChartsBean.DataBean.SellBean> sell,
                                List<LightStorageStationChartsBean.DataBean.GenerationSelfUseRatioBean> generationSelfUseRatio,
                                List<LightStorageStationChartsBean.DataBean.GenerationIncomeBean> generationIncome,
                                List<LightStorageStationChartsBean.DataBean.OutputBean> output,
                                List<String> viewFiled) {
        // xy only sets the number of categories, while the labels are read from pv. pv therefore
        // needs at least as many entries as xy; with an empty xy the chart is hidden.
        int fill1 = xy.size();

        if (fill1 == 0) {
            noDataXml();
            return;
        }

        //填充x轴数据
        final HIXAxis timeAxis = new HIXAxis();
        timeAxis.setTickLength(0);

        String[] categorie1 = new String[fill1];
        for (int i = 0; i < fill1; i++) {
            String tempCategories = pv.get(i).getX();
            switch (position) {
                case 0:
                    // Day mode keeps characters 3 to 5 of each label and month mode keeps
                    // characters 0 to 2. Labels in year mode are used whole.
                    tempCategories = tempCategories.substring(3, 5);
                    break;
                case 1:
                    tempCategories = tempCategories.substring(0, 2);
                    break;
            }

            categorie1[i] = tempCategories;
        }
        ArrayList<String> x = new ArrayList<>(Arrays.asList(categorie1));
        timeAxis.setCategories(x);
        // The x-axis list is replaced on every call with a new list holding a single axis.
        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(timeAxis);
            }
        });

        //填充柱子的数据
        Number[] ydata = new Number[pv.size()];
        // Each column series takes its own list's y values in order; these lists are sized by
        // themselves, not by xy.
        for (int j = 0; j < pv.size(); j++) {
            Number yfill = pv.get(j).getY();
            ydata[j] = yfill;
        }
        series1.setData(new ArrayList<Number>(Arrays.asList(ydata)));

        Number[] y2data = new Number[selfUseOfPV.size()];
        for (int j = 0; j < selfUseOfPV.size(); j++) {
            Number yfill2 = selfUseOfPV.get(j).getY();
            y2data[j] = yfill2;
        }
        series2.setData(new ArrayList<Number>(Arrays.asList(y2data)));

        Number[] y3data = new Number[buy.size()];
        for (int j = 0; j < buy.size(); j++) {
            Number yfill3 = buy.get(j).getY();
            y3data[j] = yfill3;
        }
        series3.setData(new ArrayList<Number>(Arrays.asList(y3data)));

        Number[] y4data = new Number[sell.size()];
        for (int j = 0; j < sell.size(); j++) {
            Number yfill4 = sell.get(j).getY();
            y4data[j] = yfill4;
        }
        series4.setData(new ArrayList<Number>(Arrays.asList(y4data)));

        Number[] y6data = new Number[output.size()];
        for (int j = 0; j < output.size(); j++) {
            Number yfill6 = output.get(j).getY();
            y6data[j] = yfill6;
        }
        series6.setData(new ArrayList<Number>(Arrays.asList(y6data)));

        //填充折线数据
        ArrayList<HISeries> seriesLast = new ArrayList<>();

        // Adds a comma after every name, so [Pv, Buy] gives "Pv,Buy,". The later contains checks
        // then match a name together with its comma.
        String viewData = "";
        for (int i = 0; i < viewFiled.size(); i++) {
            viewData = viewData + viewFiled.get(i) + ",";
        }
        // Runs before curveType is tested, because it may force curveType to YIELDREVENUE.
        showOrHideTop(viewData);
        if (curveType == SELFUSERATIO) {
            //自用比例
            Number[] ydatas = new Number[generationSelfUseRatio.size()];
            for (int j = 0; j < generationSelfUseRatio.size(); j++) {
                Number yfills = generationSelfUseRatio.get(j).getY();
                ydatas[j] = yfills;
            }
            // The same area object serves both curves, so its suffix, decimals, data and name are
            // all rewritten here.
            series5.getTooltip().setValueSuffix("%");
            series5.getTooltip().setValueDecimals(2);
            series5.setData(new ArrayList<Number>(Arrays.asList(ydatas)));
            series5.setName(LanguageUtils.loadLanguageKey("self_use_Ratio"));

            ArrayList<HISeries> hiSeries = new ArrayList<>();
            hiSeries.add(series5);
            hiSeries.add(series1);
            hiSeries.add(series2);
            hiSeries.add(series4);
            hiSeries.add(series3);
            hiSeries.add(series6);

            // Keeps only the series whose name appears in viewData, matched by index against
            // hiSeries. When viewFiled is empty, the list stays empty and no series is plotted.
            if (!TextUtils.isEmpty(viewData)) {
                for (int i = 0; i < viewFsSelfUse.length; i++) {
                    if (viewData.contains(viewFsSelfUse[i] + ",")) {
                        seriesLast.add(hiSeries.get(i));
                    }
                }
            }
            options.setSeries(seriesLast);
        } else if (curveType == YIELDREVENUE) {
            //产量收益
            Number[] ydatas = new Number[generationIncome.size()];
            for (int j = 0; j < generationIncome.size(); j++) {
                Number yfills = generationIncome.get(j).getY();
                ydatas[j] = yfills;
            }
            series5.getTooltip().setValueSuffix(unit);
            series5.getTooltip().setValueDecimals(2);
            series5.setData(new ArrayList<Number>(Arrays.asList(ydatas)));
            series5.setName(LanguageUtils.loadLanguageKey("revenue"));

            ArrayList<HISeries> hiSeries = new ArrayList<>();
            hiSeries.add(series5);
            hiSeries.add(series1);
            hiSeries.add(series2);
            hiSeries.add(series4);
            hiSeries.add(series3);
            hiSeries.add(series6);

            if (!TextUtils.isEmpty(viewData)) {
                for (int i = 0; i < viewFsIncome.length; i++) {
                    if (viewData.contains(viewFsIncome[i] + ",")) {
                        seriesLast.add(hiSeries.get(i));
                    }
                }
            }
            options.setSeries(seriesLast);
        }

        // The options are set again and the view is reloaded so the new axis and series take
        // effect.
        chartView.setOptions(options);
        chartView.reload();
    }

    /**
     * The name at index i belongs to the series at index i of hiSeries; only the first entry
     * differs between the two arrays.
     */
    private String[] viewFsSelfUse = {"GenerationSelfUseRatio", "Pv", "SelfUseOfPV", "Sell", "Buy", "Output"};
    private String[] viewFsIncome = {"GenerationIncome", "Pv", "SelfUseOfPV", "Sell", "Buy", "Output"};


    /**
     * 是否显示顶部的两个选择按钮
     */
    private void showOrHideTop(String viewData) {
        // With no field names, both toggles and the divider view are hidden.
        if (TextUtils.isEmpty(viewData)) {
            rl_yield_revenue.setVisibility(View.INVISIBLE);
            rl_self_use_ratio.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        } else if (viewData.contains("GenerationSelfUseRatio") || viewData.contains("GenerationIncome")) {
            // Ratio only: the income toggle is hidden, and the ratio toggle stays visible but its
            // click listener is removed.
            if (viewData.contains("GenerationSelfUseRatio") && !viewData.contains("GenerationIncome")) {
                tvProfit.setText("");
                rl_yield_revenue.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                rl_self_use_ratio.setOnClickListener(null);
            } else if (!viewData.contains("GenerationSelfUseRatio") && viewData.contains("GenerationIncome")) {
                // Income only: curveType is forced to income, and the ratio toggle, the only one
                // left visible, is relabelled as revenue and stops taking clicks.
                curveType = YIELDREVENUE;
                tvProfit.setText(unit);
                rl_yield_revenue.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);

                view_self_use_ratio.setVisibility(View.VISIBLE);
                tvSelfUseRatio.setText(LanguageUtils.loadLanguageKey("revenue"));
                rl_self_use_ratio.setOnClickListener(null);
            }
        } else {
            // Neither curve field: both toggles are hidden, and because viewData lacks both names,
            // the area series is filtered out in setStationData.
            tvProfit.setText("");
            rl_yield_revenue.setVisibility(View.INVISIBLE);
            rl_self_use_ratio.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Requests monthly totals for the displayed month, passing count as a string, and keeps the
     * parsed result in monthPowerAndIncomeBean. On empty data, a parse error or failure it shows
     * the no-data state.
     */
    private void getDataByMonth() {
        dateMonth = tvChooseDate.getText().toString().trim();

        String month = DateConversionUtils.yMReverse(dateMonth);

        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getPowerStationPowerAndIncomeByMonth(progressDialog1, stationIdChart, "" + count, month, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String jsonString) {

                //数据解析
                try {

                    JSONObject object = new JSONObject(jsonString);
                    String code = object.getString("code");
                    String data = object.getString("data");

                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }

                    if ("0".equals(code)) {
                        haveDataXml();
                        monthPowerAndIncomeBean = JSON.parseObject(jsonString, MonthPowerAndIncomeBean.class);
                    }
                } catch (Exception e) {
                    noDataXml();
                    return;
                }
            }

            @Override
            public void onFailed(String jsonString) {
                noDataXml();
                Toast.makeText(StationPowerIncomeLightStorageActivity.this, jsonString, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests yearly totals for the displayed year, sending it as year-01, so 2023 becomes
     * 2023-01, and keeps the parsed result in yearPowerAndIncomeBean.
     */
    private void getDataByYear() {
        dateYear = tvChooseDate.getText().toString().trim();

        progressDialog2 = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByYear(progressDialog2, stationIdChart, dateYear + "-01", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String jsonString) {

                //数据解析
                try {

                    JSONObject object = new JSONObject(jsonString);
                    String code = object.getString("code");
                    String data = object.getString("data");

                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }

                    if ("0".equals(code)) {
                        haveDataXml();
                        yearPowerAndIncomeBean = JSON.parseObject(jsonString, YearPowerAndIncomeBean.class);
                    }
                } catch (Exception e) {
                    noDataXml();
                    return;
                }
            }

            @Override
            public void onFailed(String jsonString) {
                noDataXml();
                Toast.makeText(StationPowerIncomeLightStorageActivity.this, jsonString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDate(String date, int year) throws Exception {
        // The second argument is a signed day offset, not a year. It is applied in calendar days,
        // so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDateDay.parse(date));
        stepCal.add(Calendar.DAY_OF_MONTH, year);
        long time = stepCal.getTimeInMillis();

        // The parsed date is midnight of that day, so stepping forward onto today is allowed,
        // while tomorrow's midnight is later than now and the method returns.
        if (time > System.currentTimeMillis()) {
            return;
        }

        String dateResult = fmtDateDay.format(time);

        String resultDate = dateResult;

        dateResult = DateConversionUtils.yMDConversion(dateResult);

        tvChooseDate.setText(dateResult);

        // Copies the result back into dateAndTime; Calendar.MONTH is 0-based, hence the -1, so
        // 2024-03-15 sets month 2.
        int dateYear = Integer.valueOf(resultDate.substring(0, 4));
        int dateMonth = Integer.valueOf(resultDate.substring(5, 7)) - 1;
        int dateDay = Integer.valueOf(resultDate.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, dateYear);
        dateAndTime.set(Calendar.MONTH, dateMonth);
        dateAndTime.set(Calendar.DAY_OF_MONTH, dateDay);

        getDataFromServer("2");
    }

    /**
     * Gives all three tabs the unselected background and text colour; the caller then highlights
     * the chosen one.
     */
    private void initOthers() {
        btnDay.setBackgroundResource(R.drawable.btn_unchecked);
        btnDay.setTextColor(Color.rgb(138, 138, 138));

        btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
        btnMonth.setTextColor(Color.rgb(138, 138, 138));

        btnYear.setBackgroundResource(R.drawable.btn_unchecked);
        btnYear.setTextColor(Color.rgb(138, 138, 138));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected views, so a response that arrives later meets the null checks
        // in noDataXml and haveDataXml, and any error in setStationData goes to the catch.
        ButterKnife.reset(this);
        // Each dialog field holds only the most recent dialog of its kind.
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
     * Hides the chart and the hint and profit labels, shows the placeholder, and sets the totals
     * to 0.00 plus the unit and the kWh label.
     */
    private void noDataXml() {
        if (chartView == null || ivNoReturn == null ||
                tvNoReturn == null || tvPowerHint == null ||
                tvProfit == null || tvMoney == null ||
                tvPower == null) {
            return;
        }

        chartView.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPowerHint.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);

        tvMoney.setText("0.00" + unit);
        tvPower.setText("0.00" + LanguageUtils.loadLanguageKey("kwh"));

    }

    /**
     * Reverses the visibility changes of noDataXml but leaves the totals for the caller to fill.
     */
    private void haveDataXml() {
        if (chartView == null || ivNoReturn == null ||
                tvNoReturn == null || tvPowerHint == null ||
                tvProfit == null) {
            return;
        }

        chartView.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPowerHint.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

}
