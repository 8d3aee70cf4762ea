/*
 * Shows an inverter's energy chart for one day, month or year and lets the user move between
 * periods with arrows, swipes and pickers. initData reads the inverter and date-format extras,
 * sets the period label to the station's current date and requests day data. initHightCharts
 * builds the shared chart options and seven series once. Every period change rewrites tvChooseDate
 * and then calls getDataFromServer, which converts that label back to yyyy-MM-dd, fetches the data
 * and hands it to setInverterData to fill the series and choose which are drawn. The label text,
 * position (0 day, 1 month, 2 year) and curveType are the state each request reads, so they must
 * be updated before a fetch is issued.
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
import com.selsalio.semsportal.singlestationmonitor.bean.LightStorageInverterChartsBean;
import com.selsalio.semsportal.singlestationmonitor.bean.MonthPowerAndIncomeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.YearPowerAndIncomeBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.LogUitls;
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

public class InverterPowerIncomeLightStorageActivity extends BaseCompatActivity {
    /**
     * Values for curveType. That field starts at the int default 0, so the self-use ratio curve is
     * drawn on the right axis until the revenue tab is chosen or showOrHideTop switches it.
     */
    public static final int SELFUSERATIO = 0X00;
    public static final int YIELDREVENUE = 0X01;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_inverter_name)
    TextView tvInverterName;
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
    @InjectView(R.id.ll_income)
    LinearLayout llIncome;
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
    @InjectView(R.id.fl_type_chart)
    RelativeLayout flTypeChart;
    @InjectView(R.id.activity_inverter_power_income_chart)
    RelativeLayout activityInverterPowerIncomeChart;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    /**
     * dateYear holds the last picked year as yyyy and dateMonth the last picked month as yyyy-MM.
     * Reopening year or month mode shows that period instead of the station's current one.
     */
    private String dateYear;
    private String dateMonth;
    /**
     * These are the fixed forms each display label is converted to and from; the display forms
     * come from the dateFormat extras.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * Display patterns for day, month and year labels, taken from the intent. dateFormatDD and
     * dateFormatMM are derived from dateFormat in initData and used only for x-axis labels in day
     * and month mode.
     */
    private String dateFormat;
    private String dateFormatYm;
    private String dateFormatYYYY;
    private String dateFormatMM;
    private String dateFormatDD;
    /**
     * dateAndTime holds the selected day in day mode: the date picker and showDate write it, and
     * it seeds the picker. dateAndTimeNow is captured when the activity is built and sets the
     * upper bound for stepping and picking months and years.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    /**
     * position selects the period mode: 0 day, 1 month, 2 year. Gestures, arrows, the date picker
     * and x-axis formatting all switch on it. positionPre keeps the previous mode so a repeat tap
     * on the active mode button can return early.
     */
    private int positionPre;
    private int position = 0;
    /**
     * Read from shared preferences in initData and sent with each chart request; the empty default
     * stays when nothing is stored.
     */
    private String token = "";
    private ProgressDialog progressDialog1;
    private int count = 31;
    private String inverterSN,unitmoney,stationNowTime;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog2;

    /**
     * 时间选择
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as given. The calendar is
        // updated before upDateDate because that method formats dateAndTime into the label.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    /**
     * Formats dateAndTime as yyyy-MM-dd, converts it to the display pattern, then fetches day
     * data. getDataFromServer reads the label, so the label has to be set before the call.
     */
    private void upDateDate() {
        String time = DateConversionUtils.dateSpecifiedFormat(fmtDateDay.format(dateAndTime.getTime()), "yyyy-MM-dd", dateFormat);
        tvChooseDate.setText(time);
        getDataFromServer("2");
    }

    /**
     * Fills the fixed labels from the language table. initData calls it first, so its only_bps
     * branch can overwrite the income button and generation hint texts set here.
     */
    private void setLocalLanguage() {
        tvYieldRevenue.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvSelfUseRatio.setText(LanguageUtils.loadLanguageKey("self_use_Ratio"));
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));
        tvPowerHint.setText(LanguageUtils.loadLanguageKey("yield3"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("self_use_Ratio1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //此处需要放到setContentView之前
        setContentView(R.layout.activity_inverter_power_income_light_storage);
        // Injection must follow setContentView so the ids resolve. It must also come before
        // initData, which writes to the injected views at once.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        setLocalLanguage();
        //获取本地存取的Token
        token = (String) SPUtils.get(this, "token", "");
        // These extras are the same ones the btn_power_chart case forwards to the power screen, so
        // both screens share inverter, currency unit, station time and date patterns.
        Intent intent = getIntent();
        inverterSN = intent.getStringExtra("inverterSN");
        inverterName = intent.getStringExtra("inverterName");
        unitmoney = intent.getStringExtra("unitmoney");
        stationNowTime = intent.getStringExtra("stationNowTime");
        dateFormat = intent.getStringExtra("dateFormat");
        dateFormatYm = intent.getStringExtra("dateFormatYm");
        dateFormatYYYY = intent.getStringExtra("dateFormatYYYY");
        dateFormatDD = StringUtils.getSubstringByLetter(dateFormat, 'd');
        dateFormatMM = StringUtils.getSubstringByLetter(dateFormat, 'M');
        tvInverterName.setText(inverterName);
        // only_bps switches the income button and generation hint to output wording. only_bpu is
        // read here only so it can be passed on to the power screen.
        only_bps = intent.getBooleanExtra("only_bps", false);
        only_bpu = intent.getBooleanExtra("only_bpu", false);

        if (only_bps){
            btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("OutPut"));
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("OutPut_point"));
        }else{
            btn_power_income_chart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        }

        // When stationNowTime is longer than ten characters, its first ten are taken as
        // MM/dd/yyyy. Otherwise dateAndTime's day is converted instead. Either way the result is
        // turned into the display pattern.
        String nowDate = DateConversionUtils.dateSpecifiedFormat(!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(0, 10) : DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime())), "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(nowDate);
        // The request goes out before initHightCharts runs. setInverterData reads options, the
        // series fields and chartView, so those must exist by the time a response is handled.
        getDataFromServer("2");
        initHightCharts();
        initListner();
    }

    /**
     * series1 to series4, series6 and series7 are kWh columns on the left axis. series5 is the
     * spline on the right axis; depending on curveType it shows either the self-use ratio in
     * percent or revenue in the currency unit.
     */
    private HIColumn series1, series2, series3, series4,series6,series7;
    private HIArea series5;
    private HIOptions options;
    private HIChartView chartView;
    /**
     * Builds the chart once. Later responses only replace categories, series data and the series
     * list on this same options object and then reload the view.
     */
    private void initHightCharts() {
        chartView = findViewById(R.id.hc);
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

        HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("");

        // The second axis sits on the opposite side at index 1. series5 is assigned to it so
        // percentages or money do not share the kWh scale of the columns.
        HIYAxis yaxis2 = new HIYAxis();
        yaxis2.setTitle(new HITitle());
        yaxis2.getTitle().setText("");
        yaxis2.setOpposite(true);
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(yaxis, yaxis2)));

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("bottom");
        legend.setAlign("center");
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);
        // With grouping off, columns in one category overlap rather than splitting the slot. Each
        // series' pointPlacement then shifts it sideways and its pointPadding sets its width.
        plotOptions.setColumn(new HIColumn());
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);

        // Offsets place PV at -0.26, self-use at -0.3, Buy at 0, Sell at 0.26, output at 0.3 and
        // genset at 0.6. Self-use's larger pointPadding of 0.425 makes it narrower than PV's 0.35,
        // so it sits almost over PV's bar.
        series1 = new HIColumn();
        series1.setName(LanguageUtils.loadLanguageKey("PV"));
        series1.setColor(HIColor.initWithRGBA(144, 198, 83, 1));
        series1.setPointPadding(0.35);
        series1.setPointPlacement(-0.26);
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("kWh");
        series1.getTooltip().setValueDecimals(2);
        series1.setYAxis(0);

        series2 = new HIColumn();
        series2.setName(LanguageUtils.loadLanguageKey("Self_use_of_PV1"));
        series2.setColor(HIColor.initWithRGBA(15, 184, 249, 1));
        series2.setPointPadding(0.425);
        series2.setPointPlacement(-0.3);
        series2.setTooltip(new HITooltip());
        series2.getTooltip().setValueSuffix("kWh");
        series2.getTooltip().setValueDecimals(2);
        series2.setYAxis(0);

        series3 = new HIColumn();
        series3.setName(LanguageUtils.loadLanguageKey("Buy"));
        series3.setColor(HIColor.initWithRGBA(254, 167, 31, 1));
        series3.setTooltip(new HITooltip());
        series3.getTooltip().setValueSuffix("kWh");
        series3.getTooltip().setValueDecimals(2);
        series3.setPointPadding(0.35);
        series3.setPointPlacement(0);
        series3.setYAxis(0);

        series4 = new HIColumn();
        series4.setName(LanguageUtils.loadLanguageKey("Sell"));
        series4.setColor(HIColor.initWithRGBA(146, 7, 131, 1));
        series4.setTooltip(new HITooltip());
        series4.getTooltip().setValueSuffix("kWh");
        series4.getTooltip().setValueDecimals(2);
        series4.setPointPadding(0.35);
        series4.setPointPlacement(0.26);
        series4.setYAxis(0);

        series6 = new HIColumn();
        series6.setName(LanguageUtils.loadLanguageKey("OutPut"));
        series6.setColor(HIColor.initWithRGBA(32,178,170, 1));
        series6.setTooltip(new HITooltip());
        series6.getTooltip().setValueSuffix("kWh");
        series6.getTooltip().setValueDecimals(2);
        series6.setPointPadding(0.35);
        series6.setPointPlacement(0.3);
        series6.setYAxis(0);

        // The only non-column series; its values go on axis 1 and its name and suffix are reset on
        // every response to match curveType.
        series5 = new HIArea();
        series5.setType("areaspline");
        series5.setTooltip(new HITooltip());
        series5.getTooltip().setValueSuffix("%");
        series5.getTooltip().setValueDecimals(2);
        series5.setName(LanguageUtils.loadLanguageKey("self_use_Ratio"));
        series5.setYAxis(1);

        series7 = new HIColumn();
        series7.setName(LanguageUtils.loadLanguageKey("GensetGen"));
        series7.setColor(HIColor.initWithRGBA(254,94,57, 1));
        series7.setTooltip(new HITooltip());
        series7.getTooltip().setValueSuffix("kWh");
        series7.getTooltip().setValueDecimals(2);
        series7.setPointPadding(0.35);
        series7.setPointPlacement(0.6);
        series7.setYAxis(0);

        // The order series5, 1, 2, 4, 3, 6, 7 is the same order setInverterData uses for
        // seriesWarns, so index i there lines up with viewFsSelfUse and viewFsIncome.
        options.setSeries(new ArrayList<HISeries>(Arrays.asList(series5, series1, series2, series4, series3,series6,series7)));
        chartView.setOptions(options);
    }

    /**
     * A left swipe moves to the next period and a right swipe to the previous one, matching
     * iv_after and iv_before. Each branch uses position, so the step is a day, month or year.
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
            public void onDown() {

            }

            @Override
            public void onUp() {

            }
        });
        // Touches on the layout are passed to its own onTouchEvent, whose return value decides
        // whether the event is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * One handler serves every id in the annotation list and chooses its action by view id.
     */
    @OnClick({R.id.btn_power_chart, R.id.ll_choose_date, R.id.btn_day, R.id.btn_month, R.id.btn_year, R.id.iv_before, R.id.iv_after,R.id.ll_back,R.id.rl_self_use_ratio,R.id.rl_yield_revenue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_power_chart:
                // Opens the power chart screen with the same extras and finishes this one, so the
                // two screens replace each other rather than stacking.
                Intent intent = new Intent(InverterPowerIncomeLightStorageActivity.this, InverterLightStoragePowerActivity.class);
                intent.putExtra("inverterName", inverterName);
                intent.putExtra("inverterSN", inverterSN);
                intent.putExtra("unitmoney", unitmoney);
                intent.putExtra("stationNowTime", stationNowTime);
                intent.putExtra("dateFormat", dateFormat);
                intent.putExtra("dateFormatYm", dateFormatYm);
                intent.putExtra("dateFormatYYYY", dateFormatYYYY);
                intent.putExtra("only_bpu", only_bpu);
                intent.putExtra("only_bps", only_bps);
                startActivity(intent);
                //去除默认的切换效果
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.rl_yield_revenue:
                // Revenue tab: the unit label shows the currency, and curveType changes before the
                // request so setInverterData draws income on series5. The current period is then
                // fetched again, with the code following position: 0 gives "2", 1 gives "3", 2
                // gives "4".
                tvProfit.setText(unitmoney);
                //点击收益线
                curveType = YIELDREVENUE;
                view_yield_revenue .setVisibility(View.VISIBLE);
                tvYieldRevenue.setTextColor((Color.rgb(29,137,228)));
                view_yield_revenue.setBackgroundColor(Color.rgb(29,137,228));
                tvSelfUseRatio.setTextColor(Color.rgb(138,138,138));
                view_self_use_ratio .setVisibility(View.INVISIBLE);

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
            case R.id.rl_self_use_ratio:
                //自用率线
                curveType = SELFUSERATIO;
                // Self-use ratio tab, the mirror of the revenue case. It fetches again so series5
                // is rebuilt from the ratio data with a percent suffix.
                tvProfit.setText(LanguageUtils.loadLanguageKey("self_use_Ratio1"));
                view_self_use_ratio .setVisibility(View.VISIBLE);
                tvSelfUseRatio.setTextColor((Color.rgb(29,137,228)));
                view_self_use_ratio.setBackgroundColor(Color.rgb(29,137,228));
                tvYieldRevenue.setTextColor(Color.rgb(138,138,138));
                view_yield_revenue .setVisibility(View.INVISIBLE);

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
            case R.id.btn_day:
                // The label goes back to the station's current day even when day mode is already
                // active. In that case the early return below skips the styling and the request.
                String nowDate = DateConversionUtils.dateSpecifiedFormat(!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(0, 10) : DateConversionUtils.yMDConversion(fmtDateDay.format(dateAndTime.getTime())), "MM/dd/yyyy", dateFormat);
                tvChooseDate.setText(nowDate);
                positionPre = position;
                position = 0;
                count = 31;
                // position is already updated when a tap on the active mode stops here, so no
                // duplicate request is made.
                if (positionPre == position) {
                    return;
                }

                // initOthers greys all three mode buttons before the chosen one is highlighted.
                initOthers();
                btnDay.setBackgroundResource(R.drawable.btn_blue);
                btnDay.setTextColor(Color.rgb(255, 255, 255));
                getDataFromServer("2");

                break;
            case R.id.btn_month:

                // Month mode shows the last picked month when there is one. Otherwise characters 0
                // to 2 of stationNowTime ("MM/") plus characters 6 to 9 (the year) turn its
                // MM/dd/yyyy start into MM/yyyy. Without a station time, the month from
                // dateAndTime is used.
                if (TextUtils.isEmpty(dateMonth)) {
                    String time2 = DateConversionUtils.dateSpecifiedFormat(!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(0, 3) + stationNowTime.substring(6, 10) : DateConversionUtils.yM(fmtDateMonth.format(dateAndTime.getTime())), "MM/yyyy", dateFormatYm);
                    tvChooseDate.setText(time2);
                } else {
                    String time2DD = DateConversionUtils.dateSpecifiedFormat(dateMonth, "MM/yyyy", dateFormatYm);
                    tvChooseDate.setText(time2DD);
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

                // Year mode likewise prefers the last picked year. Otherwise characters 6 to 9 of
                // stationNowTime are the year in its MM/dd/yyyy start.
                if (TextUtils.isEmpty(dateYear)) {
                    String time1 = DateConversionUtils.dateSpecifiedFormat(!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10 ? stationNowTime.substring(6, 10) : DateConversionUtils.yMDConversion(fmtDateYear.format(dateAndTime.getTime())), "yyyy", dateFormatYYYY);
                    tvChooseDate.setText(time1);
                } else {
                    String time1yyyy = DateConversionUtils.dateSpecifiedFormat(dateYear, "yyyy", dateFormatYYYY);
                    tvChooseDate.setText(time1yyyy);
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
                        // The day picker opens on dateAndTime and cannot go past the current
                        // moment. Its callback sets the date and fetches.
                        DatePickerDialog dp = new DatePickerDialog(InverterPowerIncomeLightStorageActivity.this, dateSetListener, dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH));
                        dp.getDatePicker().setMaxDate(new Date().getTime());
                        dp.show();
                        break;
                    case 1:
                        // The label is converted to yyyy-MM, so the year is its first four
                        // characters and the month its last two. Both seed the picker's selection.
                        String selectMonthDate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
                        int nowYearMonth = Integer.valueOf(selectMonthDate.substring(0, 4));
                        int nowMonthMonth = Integer.valueOf(selectMonthDate.substring(selectMonthDate.length() - 2, selectMonthDate.length()));
                        // 年月选择模式
                        cn.qqtheme.framework.picker.DatePicker dp1 = new cn.qqtheme.framework.picker.DatePicker(this, 1);
                        dp1.setCycleDisable(true);
                        dp1.setGravity(Gravity.CENTER);
                        dp1.setWidth((int) (dp1.getScreenWidthPixels() * 0.6));

                        // Selectable months run from month 1 of 1950 up to the current month. That
                        // bound is read from dateAndTimeNow's yyyy-MM form, with the month at
                        // characters 5 and 6.
                        dp1.setRangeStart(1950, 1, 1);
                        String nowY = fmtDateMonth.format(dateAndTimeNow.getTime());
                        dp1.setRangeEnd(Integer.valueOf(nowY.substring(0, 4)), Integer.valueOf(nowY.substring(5, 7)), 1);

                        dp1.setSelectedItem(nowYearMonth, nowMonthMonth);
                        dp1.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {

                            @Override
                            public void onDatePicked(String year, String month) {

                                // The pick is saved in dateMonth before the label is set, so a
                                // later return to month mode shows it. The request then reads the
                                // new label.
                                dateMonth = year + "-" + month;
                                String time = DateConversionUtils.dateSpecifiedFormat(dateMonth, "yyyy-MM", dateFormatYm);
                                tvChooseDate.setText(time);
                                getDataFromServer("3");
                            }
                        });
                        dp1.show();
                        break;
                    case 2:
                        // The label is converted back to yyyy to preselect the picker. The range
                        // runs from 1950 to the current year in steps of one.
                        int year = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYYYY, "yyyy"));
                        NumberPicker picker = new NumberPicker(this);
                        picker.setWidth(picker.getScreenWidthPixels() / 2);
                        picker.setCycleDisable(true);
                        picker.setDividerVisible(false);
                        picker.setGravity(Gravity.CENTER);
                        picker.setOffset(2);
                        picker.setRange(1950, Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime())), 1);
                        picker.setSelectedItem(year);
                        picker.setLabel("");
                        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                // dateYear keeps the picked year for later returns to year mode.
                                dateYear = item.intValue() + "";
                                String time1yyyy = DateConversionUtils.dateSpecifiedFormat(dateYear, "yyyy", dateFormatYYYY);
                                tvChooseDate.setText(time1yyyy);
                                getDataFromServer("4");
                            }
                        });
                        picker.show();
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
        }
    }

    //前一天
    private void dayBefore() {
        // The display label is converted to yyyy-MM-dd for showDate. Any exception from showDate
        // is printed, and the label and data stay as they were.
        String time = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString().toString(), dateFormat, "yyyy-MM-dd");
        try {
            showDate(time, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //后一天
    private void dayAfter() {
        // Same conversion as dayBefore, stepping one day forward. showDate ignores a step that
        // would pass the current moment.
        String time = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString().toString(), dateFormat, "yyyy-MM-dd");

        try {
            showDate(time, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //前一个月
    private void monthBefore() {
        // 上一月
        String selectMonthDate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
        // The year comes from the first four characters and the month from the last two of the
        // yyyy-MM form.
        int nowYearMonth = Integer.valueOf(selectMonthDate.substring(0, 4));
        int nowMonthMonth = Integer.valueOf(selectMonthDate.substring(selectMonthDate.length() - 2, selectMonthDate.length()));
        // January wraps to December of the previous year, e.g. month 1 of year Y becomes month 12
        // of Y-1. Stepping back has no lower bound.
        if (nowMonthMonth == 1) {
            nowYearMonth--;
            nowMonthMonth = 12;
        } else {
            nowMonthMonth--;
        }

        // Months below 10 get a leading zero so the string matches yyyy-MM, e.g. month 3 is
        // written as "-03".
        if (nowMonthMonth < 10) {
            String nowYM = nowYearMonth + "-0" + nowMonthMonth;
            String nowDate = DateConversionUtils.dateSpecifiedFormat(nowYM, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(nowDate);
        } else {
            String nowYM = nowYearMonth + "-" + nowMonthMonth;
            String nowDate = DateConversionUtils.dateSpecifiedFormat(nowYM, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(nowDate);
        }


        getDataFromServer("3");
    }

    //后一个月
    private void monthAfter() {
        String selectMonthDate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYm, "yyyy-MM");
        int nowYearMonth = Integer.valueOf(selectMonthDate.substring(0, 4));
        int nowMonthMonth = Integer.valueOf(selectMonthDate.substring(selectMonthDate.length() - 2, selectMonthDate.length()));
        // December wraps to January of the next year.
        if (nowMonthMonth == 12) {
            nowYearMonth++;
            nowMonthMonth = 1;
        } else {
            nowMonthMonth++;
        }
        // The current year and month come from dateAndTimeNow. A target later than them returns
        // before the label changes or a request is made.
        String nowY = fmtDateMonth.format(dateAndTimeNow.getTime());
        int year = Integer.valueOf(nowY.substring(0, 4));
        int month = Integer.valueOf(nowY.substring(5, 7));
        // Both branches build the yyyy-MM string, differing only in zero padding, and read year
        // and month back from it for the bound check. E.g. with current month 5 and target month 6
        // of the same year, 6 > 5, so nothing happens.
        if (nowMonthMonth < 10) {
            String nowYM = nowYearMonth + "-0" + nowMonthMonth;
            int nowY111 = Integer.valueOf(nowYM.substring(0, 4));
            int nowNM111 = Integer.valueOf(nowYM.substring(5, 7));
            //当前最近月份
            if (nowY111 > year) {
                return;
            }
            if (nowY111 == year) {
                if (nowNM111 > month) {
                    return;
                }
            }
            String nowDate = DateConversionUtils.dateSpecifiedFormat(nowYM, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(nowDate);
        } else {
            String nowYM = nowYearMonth + "-" + nowMonthMonth;
            int nowY111 = Integer.valueOf(nowYM.substring(0, 4));
            int nowNM111 = Integer.valueOf(nowYM.substring(5, 7));
            //当前最近月份
            if (nowY111 > year) {
                return;
            }
            if (nowY111 == year) {
                if (nowNM111 > month) {
                    return;
                }
            }
            String nowDate = DateConversionUtils.dateSpecifiedFormat(nowYM, "yyyy-MM", dateFormatYm);
            tvChooseDate.setText(nowDate);
        }
        getDataFromServer("3");
    }

    //前一个年
    private void yearBefore() {
        // The year label is converted to plain yyyy, decremented and written back. This path has
        // no lower bound, unlike the pickers' 1950.
        int year = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYYYY, "yyyy"));
        year--;
        String time1yyyy = DateConversionUtils.dateSpecifiedFormat(year + "", "yyyy", dateFormatYYYY);
        tvChooseDate.setText(time1yyyy);
        getDataFromServer("4");
    }

    //后一个年
    private void yearAfter() {
        // A step past the current year, taken from dateAndTimeNow, returns without changing the
        // label or fetching.
        int year = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormatYYYY, "yyyy"));
        year++;
        //当前年份
        int nowY = Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()));
        if (year > nowY) {
            return;
        }
        String time1yyyy = DateConversionUtils.dateSpecifiedFormat(year + "", "yyyy", dateFormatYYYY);
        tvChooseDate.setText(time1yyyy);
        getDataFromServer("4");
    }

    /**
     * inverterName, only_bps and only_bpu are filled from the intent in initData; curveType
     * chooses what series5 shows.
     */
    private String inverterName = "";
    private boolean only_bps;
    private boolean only_bpu;
    private int curveType;

    // generation: "2" 日, "3" 月, "4" 年
    private void getDataFromServer(String generation) {


        // The request date is the label converted to yyyy-MM-dd using the display pattern for the
        // mode named by generation. A code other than "2", "3" or "4" leaves it empty.
        String time = tvChooseDate.getText().toString().trim();
        String getSearchDate = "";
        if ("2".equals(generation)) {
            getSearchDate = DateConversionUtils.dateSpecifiedFormat(time, dateFormat, "yyyy-MM-dd");
        } else if ("3".equals(generation)) {
            getSearchDate = DateConversionUtils.dateSpecifiedFormat(time, dateFormatYm, "yyyy-MM-dd");
        } else if ("4".equals(generation)) {
            getSearchDate = DateConversionUtils.dateSpecifiedFormat(time, dateFormatYYYY, "yyyy-MM-dd");
        }
        // A new progress dialog is stored here on each call. It is handed to the API call,
        // dismissed on success, and dismissed again in onDestroy if still set.
        progressDialog = UiUtils.progressDialogManger(InverterPowerIncomeLightStorageActivity.this, getString(R.string.loading));
        SelsalioAPIs.getInverterYieldRatioChartsBySn(progressDialog, token, inverterSN, getSearchDate, generation, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                LogUitls.e("TAG", result);
                progressDialog.dismiss();
                // A missing code or data key makes getString throw. Any exception while parsing or
                // filling the chart falls through to noDataXml.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // Empty data or an empty JSON array shows the no-data view. Non-empty data
                    // with a code other than "0" leaves the screen unchanged.
                    if (!TextUtils.isEmpty(data) && !data.equals("[]")) {
                        if ("0".equals(code)) {
                            haveDataXml();
                            LightStorageInverterChartsBean lightStorageInverterChartsBean = JSON.parseObject(result, LightStorageInverterChartsBean.class);
                            List<LightStorageInverterChartsBean.DataBean.PvBean> pv = lightStorageInverterChartsBean.getData().getPv();
                            List<LightStorageInverterChartsBean.DataBean.SelfUseOfPVBean> selfUseOfPV = lightStorageInverterChartsBean.getData().getSelfUseOfPV();
                            List<LightStorageInverterChartsBean.DataBean.BuyBean> buy = lightStorageInverterChartsBean.getData().getBuy();
                            List<LightStorageInverterChartsBean.DataBean.SellBean> sell = lightStorageInverterChartsBean.getData().getSell();

                            List<LightStorageInverterChartsBean.DataBean.GenerationSelfUseRatioBean> generationSelfUseRatio = lightStorageInverterChartsBean.getData().getGenerationSelfUseRatio();
                            List<LightStorageInverterChartsBean.DataBean.GenerationIncomeBean> generationIncome = lightStorageInverterChartsBean.getData().getGenerationIncome();

                            List<LightStorageInverterChartsBean.DataBean.OutputBean> output = lightStorageInverterChartsBean.getData().getOutput();
                            List<LightStorageInverterChartsBean.DataBean.GensetBean> genset = lightStorageInverterChartsBean.getData().getGenset();

                            List<String> xy = lightStorageInverterChartsBean.getData().getXy();

                            List<String> viewFiled = lightStorageInverterChartsBean.getData().getViewFiled();

                            // llIncome is made INVISIBLE rather than GONE, so it keeps its space
                            // in the layout.
                            boolean hasIncome = lightStorageInverterChartsBean.getData().isHasIncome();
                            if (hasIncome) {
                                llIncome.setVisibility(View.VISIBLE);
                            } else {
                                llIncome.setVisibility(View.INVISIBLE);
                            }

                            // The totals are written straight from the response text. A null yield
                            // or income would throw, and the catch below would show the no-data
                            // view.
                            tvPower.setText(lightStorageInverterChartsBean.getData().getYield().trim());
                            tvMoney.setText(lightStorageInverterChartsBean.getData().getIncome().trim());
                            setInverterData(pv, selfUseOfPV, buy, sell,generationSelfUseRatio,generationIncome,xy,viewFiled,output,genset);
                        }
                    } else {
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(InverterPowerIncomeLightStorageActivity.this, error, Toast.LENGTH_SHORT).show();
                noDataXml();
            }
        });
    }

    /**
     * Names the server may list in viewFiled, in the same index order as seriesWarns in
     * setInverterData. Index 0 is series5 (ratio here, income in viewFsIncome), followed by PV,
     * self-use, sell, buy, output and genset.
     */
    private String[] viewFsSelfUse = {"GenerationSelfUseRatio","Pv", "SelfUseOfPV", "Sell", "Buy", "Output", "Genset"};
    private String[] viewFsIncome = {"GenerationIncome", "Pv", "SelfUseOfPV", "Sell", "Buy", "Output", "Genset"};
    /**
     * Rebuilds the chart from one response. An empty or null xy list shows the no-data view.
     * Otherwise pv's x values become the categories and each list's y values become its series'
     * data. Only the series named in viewFiled are kept, in seriesWarns order.
     */
    private void setInverterData(List<LightStorageInverterChartsBean.DataBean.PvBean> pv,
                                 List<LightStorageInverterChartsBean.DataBean.SelfUseOfPVBean> selfUseOfPV,
                                 List<LightStorageInverterChartsBean.DataBean.BuyBean> buy,
                                 List<LightStorageInverterChartsBean.DataBean.SellBean> sell,
                                 List<LightStorageInverterChartsBean.DataBean.GenerationSelfUseRatioBean> generationSelfUseRatio,
                                 List<LightStorageInverterChartsBean.DataBean.GenerationIncomeBean> generationIncome,
                                 List<String> xy, List<String> viewFiled,
                                 List<LightStorageInverterChartsBean.DataBean.OutputBean> output,
                                 List<LightStorageInverterChartsBean.DataBean.GensetBean> genset) {


        if (xy == null || xy.size() == 0) {
            noDataXml();
            return;
        } else {

            HIXAxis xaxis = new HIXAxis();
            xaxis.setTickLength(0);

            // Categories come from pv alone, and the other series line up with them by index. The
            // source pattern follows position: MM/dd/yyyy in day mode, MM/yyyy in month mode, yyyy
            // in year mode.
            String[] resultString = new String[pv.size()];
            for (int i = 0; i < pv.size(); i++) {
                String time = pv.get(i).getX();
                String tiemX = "";
                switch (position) {
                    case 0:
                        tiemX = DateConversionUtils.dateSpecifiedFormat(time, "MM/dd/yyyy", dateFormatDD);
                        break;
                    case 1:
                        tiemX = DateConversionUtils.dateSpecifiedFormat(time, "MM/yyyy", dateFormatMM);
                        break;
                    case 2:
                        String time1yyyy = DateConversionUtils.dateSpecifiedFormat(time, "yyyy", dateFormatYYYY);
                        tiemX = time1yyyy;
                        break;
                }
                resultString[i] = tiemX;
            }
            xaxis.setCategories(new ArrayList<String>(Arrays.asList(resultString)));// 横坐标
            // Each response replaces the previous x axis with this new one.
            options.setXAxis(new ArrayList<HIXAxis>() {{
                add(xaxis);
            }});

            // Each y value is boxed into a Number array because the series take a list of Number.
            // The same copy is repeated for every list below.
            Number[] pvNumber = new Number[pv.size()];
            for (int i = 0; i < pv.size(); i++) {
                double number = pv.get(i).getY();
                pvNumber[i] = number;
            }
            series1.setData(new ArrayList<Number>(Arrays.asList(pvNumber)));

            Number[] selfUseOfPVNumber = new Number[selfUseOfPV.size()];
            for (int i = 0; i < selfUseOfPV.size(); i++) {
                double number = selfUseOfPV.get(i).getY();
                selfUseOfPVNumber[i] = number;
            }
            series2.setData(new ArrayList<Number>(Arrays.asList(selfUseOfPVNumber)));


            Number[] buyNumber = new Number[buy.size()];
            for (int i = 0; i < buy.size(); i++) {
                double number = buy.get(i).getY();
                buyNumber[i] = number;
            }
            series3.setData(new ArrayList<Number>(Arrays.asList(buyNumber)));

            Number[] sellNumber = new Number[sell.size()];
            for (int i = 0; i < sell.size(); i++) {
                double number = sell.get(i).getY();
                sellNumber[i] = number;
            }
            series4.setData(new ArrayList<Number>(Arrays.asList(sellNumber)));

            Number[] outputNumber = new Number[output.size()];
            for (int i = 0; i < output.size(); i++) {
                double number = output.get(i).getY();
                outputNumber[i] = number;
            }
            series6.setData(new ArrayList<Number>(Arrays.asList(outputNumber)));

            Number[] gensetNumber = new Number[genset.size()];
            for (int i = 0; i < genset.size(); i++) {
                double number = genset.get(i).getY();
                gensetNumber[i] = number;
            }
            series7.setData(new ArrayList<Number>(Arrays.asList(gensetNumber)));
            ArrayList<HISeries> lines = new ArrayList<>();
            // viewFiled is joined with a comma after every name, e.g. [Pv, Buy] becomes "Pv,Buy,".
            // A lookup of a name followed by a comma then finds each listed entry.
            String joinedFields = "";
            for (int i = 0; i < viewFiled.size(); i++) {
                String name = viewFiled.get(i);
                joinedFields += name+",";
            }
            // This call runs before curveType is tested because it can set curveType to
            // YIELDREVENUE when only GenerationIncome is listed. That lets the income branch be
            // taken in the same pass.
            showOrHideTop(joinedFields);
            // Example: viewFiled [GenerationSelfUseRatio, Pv, Buy] gives
            // "GenerationSelfUseRatio,Pv,Buy," and keeps indices 0, 1 and 4, i.e. series5, series1
            // and series3. An empty joined string leaves lines empty, so no series are drawn.
            if (curveType == SELFUSERATIO) {

                Number[] generationSelfUseRatioNumber = new Number[generationSelfUseRatio.size()];
                for (int i = 0; i < generationSelfUseRatio.size(); i++) {
                    double number = generationSelfUseRatio.get(i).getY();
                    generationSelfUseRatioNumber[i] = number;
                }

                // series5 is shared by both curves, so its suffix and name are reset here to match
                // the ratio data.
                series5.getTooltip().setValueSuffix("%");
                series5.setData(new ArrayList<Number>(Arrays.asList(generationSelfUseRatioNumber)));
                series5.setName(LanguageUtils.loadLanguageKey("self_use_Ratio"));

                List<HISeries> seriesWarns = new ArrayList<HISeries>();
                seriesWarns.add(series5);
                seriesWarns.add(series1);
                seriesWarns.add(series2);
                seriesWarns.add(series4);
                seriesWarns.add(series3);
                seriesWarns.add(series6);
                seriesWarns.add(series7);
                if (!TextUtils.isEmpty(joinedFields)){
                    for(int i=0;i<viewFsSelfUse.length;i++){
                        if(joinedFields.contains(viewFsSelfUse[i]+",")){
                            lines.add(seriesWarns.get(i));
                        }
                    }
                }
                options.setSeries(lines);
            }else if (curveType == YIELDREVENUE){
                Number[] generationIncomeNumber = new Number[generationIncome.size()];
                for (int i = 0; i < generationIncome.size(); i++) {
                    double number = generationIncome.get(i).getY();
                    generationIncomeNumber[i] = number;
                }
                // In revenue mode the tooltip suffix is the currency unit instead of %.
                series5.getTooltip().setValueSuffix(unitmoney);
                series5.getTooltip().setValueDecimals(2);
                series5.setData(new ArrayList<Number>(Arrays.asList(generationIncomeNumber)));
                series5.setName(LanguageUtils.loadLanguageKey("revenue"));

                List<HISeries> seriesWarns = new ArrayList<HISeries>();
                seriesWarns.add(series5);
                seriesWarns.add(series1);
                seriesWarns.add(series2);
                seriesWarns.add(series4);
                seriesWarns.add(series3);
                seriesWarns.add(series6);
                seriesWarns.add(series7);
                if (!TextUtils.isEmpty(joinedFields)){
                    for(int i=0;i<viewFsIncome.length;i++){
                        if(joinedFields.contains(viewFsIncome[i]+",")){
                            lines.add(seriesWarns.get(i));
                        }
                    }
                }
                options.setSeries(lines);
            }


            showOrHideTop(joinedFields);
            // setOptions followed by reload redraws the view with the categories, data and series
            // list changed above.
            chartView.setOptions(options);
            chartView.reload();
        }
    }

    private void getDataByMonth() {
        String time = tvChooseDate.getText().toString().trim();
        String response = DateConversionUtils.yMReverse(time);
        dateMonth = time;
        progressDialog1 = UiUtils.progressDialogManger(InverterPowerIncomeLightStorageActivity.this, "loading...");

        SelsalioAPIs.getInverterPowerAndIncomeByMonth(progressDialog1, inverterSN, count + "", response, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");

                    if (!TextUtils.isEmpty(data) && !data.equals("[]")) {
                        if ("0".equals(code)) {
                            haveDataXml();
                            monthPowerAndIncomeBean = JSON.parseObject(result, MonthPowerAndIncomeBean.class);
                        }
                    } else {
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(InverterPowerIncomeLightStorageActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getDataByYear() {
        String time = tvChooseDate.getText().toString().trim();
        String response = time;
        dateYear = time;
        progressDialog2 = UiUtils.progressDialogManger(InverterPowerIncomeLightStorageActivity.this, getString(R.string.loading));
        SelsalioAPIs.getInverterPowerAndIncomeByYear(progressDialog2, inverterSN, response + "-01", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                Log.e("TAG", "result22222222==" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");

                    if (!TextUtils.isEmpty(data) && !data.equals("[]") && "0".equals(code)) {
                        if ("0".equals(code)) {
                            haveDataXml();
                            yearPowerAndIncomeBean = JSON.parseObject(result, YearPowerAndIncomeBean.class);
                        }
                    } else {
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();

                Toast.makeText(InverterPowerIncomeLightStorageActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 日历选择模块
     */
    private void showDate(String dateT, int count) throws Exception {
        // dateT must be yyyy-MM-dd, the form dayBefore and dayAfter convert the label into. A
        // parse failure is thrown to those callers, which only print it.
        // The step is count calendar days, so days of 23 or 25 hours still change the date. A
        // step that would land after the current moment is ignored, so stepping forward stops at
        // today.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDateDay.parse(dateT));
        stepCal.add(Calendar.DAY_OF_MONTH, count);
        if (stepCal.getTimeInMillis() > System.currentTimeMillis()) {
            return;
        }

        Date date = stepCal.getTime();
        String time = fmtDateDay.format(date);
        String time1yyyyMMdd = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd", dateFormat);
        tvChooseDate.setText(time1yyyyMMdd);
        // Year, month and day are read back from the yyyy-MM-dd string. The month is lowered by
        // one because Calendar.MONTH counts from 0, e.g. "07" becomes 6. Keeping dateAndTime in
        // step lets the date picker open on the day shown.
        int year = Integer.valueOf(time.substring(0, 4));
        int month = Integer.valueOf(time.substring(5, 7)) - 1;
        int day = Integer.valueOf(time.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day);
        getDataFromServer("2");
    }

    /**
     * Greys all three mode buttons; each caller then highlights the one just selected.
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
     * The null checks let a callback that arrives after onDestroy's ButterKnife.reset return
     * quietly instead of throwing. Both totals are reset to 0.00 with their units.
     */
    private void noDataXml() {
        if (chartView != null && ivNoReturn != null && tvNoReturn != null && tvPowerHint != null && tvProfit != null && tvMoney != null && tvPower != null) {
            chartView.setVisibility(View.INVISIBLE);
            ivNoReturn.setVisibility(View.VISIBLE);
            tvNoReturn.setVisibility(View.VISIBLE);
            tvPowerHint.setVisibility(View.INVISIBLE);
            tvProfit.setVisibility(View.INVISIBLE);
            tvMoney.setText("0.00" + unitmoney);
            tvPower.setText("0.00" + LanguageUtils.loadLanguageKey("kwh"));
        }
    }


    /**
     * Counterpart of noDataXml that leaves the totals alone; the caller writes them from the
     * response.
     */
    private void haveDataXml() {
        if (chartView != null && ivNoReturn != null && tvNoReturn != null && tvPowerHint != null && tvProfit != null) {
            chartView.setVisibility(View.VISIBLE);
            ivNoReturn.setVisibility(View.INVISIBLE);
            tvNoReturn.setVisibility(View.INVISIBLE);
            tvPowerHint.setVisibility(View.VISIBLE);
            tvProfit.setVisibility(View.VISIBLE);
        }
    }

    private void formartIncomeAndPower(double power, double income) {
        Map<String, String> incomeMap = UnitUtils.unitFormatMoney(income);
        tvMoney.setText(incomeMap.get("price"));
        tvYuan.setText(incomeMap.get("unit") + unitmoney);
        Map<String, String> powerMap = UnitUtils.unitFormatEn(power);
        tvPower.setText(powerMap.get("price"));
        tvDu.setText(powerMap.get("unit"));
    }

    private void setIncomeAndPowerByMonth() {
        if (monthPowerAndIncomeBean.getData() != null) {
            List<MonthPowerAndIncomeBean.DataBean> data = monthPowerAndIncomeBean.getData();
            double sumPower = 0;
            double sumIncome = 0;
            for (int i = 0; i < data.size(); i++) {
                double currentPower = data.get(i).getPower();
                double currentIncome = data.get(i).getIncome();
                sumPower += currentPower;
                sumIncome += currentIncome;
            }
            formartIncomeAndPower(sumPower, sumIncome);
        }
    }

    private void setIncomeAndPowerByYear() {
        if (yearPowerAndIncomeBean.getData() != null) {
            List<YearPowerAndIncomeBean.DataBean> data = yearPowerAndIncomeBean.getData();
            double sumPower = 0;
            double sumIncome = 0;
            for (int i = 0; i < data.size(); i++) {
                double currentPower = data.get(i).getPower();
                double currentIncome = data.get(i).getIncome();
                sumPower += currentPower;
                sumIncome += currentIncome;
            }
            formartIncomeAndPower(sumPower, sumIncome);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected views, after which noDataXml and haveDataXml do nothing. The
        // dialogs are dismissed so none stays attached to the finished window.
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
     * Bound to the same id as btnPowerIncomeChart, so both fields refer to one button.
     */
    @InjectView(R.id.btn_power_income_chart)
    Button btn_power_income_chart;
    @InjectView(R.id.rl_self_use_ratio)
    RelativeLayout rl_self_use_ratio;
    @InjectView(R.id.tv_self_use_ratio)
    TextView tvSelfUseRatio;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.view_self_use_ratio)
    View view_self_use_ratio;
    @InjectView(R.id.rl_yield_revenue)
    RelativeLayout rl_yield_revenue;
    @InjectView(R.id.view_yield_revenue)
    View view_yield_revenue;
    @InjectView(R.id.tv_yield_revenue)
    TextView tvYieldRevenue;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.tv_generation_hint)
    TextView tvGenerationHint;

    /**
     * Adjusts the curve tabs to what viewFiled lists. An empty list, or one naming neither ratio
     * nor income, hides both tabs and the divider. Ratio alone hides the revenue tab and detaches
     * clicks from the ratio tab. Income alone switches curveType, relabels the ratio tab as
     * revenue and detaches its clicks. When both are listed, nothing changes.
     */
    private void showOrHideTop(String joinedFields) {
        if (TextUtils.isEmpty(joinedFields)){
            rl_yield_revenue.setVisibility(View.INVISIBLE);
            rl_self_use_ratio.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        }else if (joinedFields.contains("GenerationSelfUseRatio")||joinedFields.contains("GenerationIncome")){
            if (joinedFields.contains("GenerationSelfUseRatio")&&!joinedFields.contains("GenerationIncome")){
                tvProfit.setText("");
                rl_yield_revenue.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                rl_self_use_ratio.setOnClickListener(null);
            }else if (!joinedFields.contains("GenerationSelfUseRatio")&&joinedFields.contains("GenerationIncome")){
                // The remaining visible tab now stands for revenue, so curveType must be
                // YIELDREVENUE for setInverterData to draw income on series5.
                curveType = YIELDREVENUE;
                tvProfit.setText(unitmoney);
                rl_yield_revenue.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                tvSelfUseRatio.setText(LanguageUtils.loadLanguageKey("revenue"));
                rl_self_use_ratio.setOnClickListener(null);
            }
        }else{
            tvProfit.setText("");
            rl_yield_revenue.setVisibility(View.INVISIBLE);
            rl_self_use_ratio.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        }
    }
}
